// Stand-in for the maker's stark.common library: a one-value result callback.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
