// Stand-in for SmartRefreshLayout's footer type (renamed package).
package refreshapi;

public interface FooterComponent {
}
