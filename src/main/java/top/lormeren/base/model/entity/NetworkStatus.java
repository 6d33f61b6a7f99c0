package top.lormeren.base.model.entity;

/**
 * Request state: in progress, succeeded, or failed.
 */
public enum NetworkStatus {
    RUNNING,  //请求中
    SUCCESS,  //请求成功
    FAILED    //请求失败
}
