package android.support.v4.view;

/**
 * Stand-in: the old support-library name that scwang's SmartRefreshLayout (refresh-layout-kernel
 * 2.1.0) declares it implements. No Jetifier runs here, so the name is given on the class path;
 * the layout declares the nested-scrolling methods itself.
 */
public interface NestedScrollingParent {
}
