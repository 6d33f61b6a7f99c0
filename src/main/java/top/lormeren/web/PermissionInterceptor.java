package top.lormeren.web;

/**
 * Asked before a page gets a permission (action "location" for geolocation, with the Android permissions it
 * stands for). Returning true intercepts the request, so the page is refused; false lets it through.
 */
public interface PermissionInterceptor {

    boolean intercept(String url, String[] permissions, String action);
}
