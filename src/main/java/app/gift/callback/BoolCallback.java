package app.gift.callback;

/**
 * 项目名称：app.gift.callback
 * 类描述：布尔回调接口，用于各种需要 boolean 回调的场景
 */
public interface BoolCallback {
    /**
     * 项目名称：app.gift.callback
     * 实现功能：Boolean 回调通知
     */
    void callback(boolean isClick);
}
