// Stand-in for SmartRefreshLayout's header type (renamed package).
package refreshapi;

public interface HeaderComponent {
}
