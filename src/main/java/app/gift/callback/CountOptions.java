package app.gift.callback;

/**
 * 项目名称：app.gift.callback
 * 类描述：数量选项接口，分短列表和长列表
 */
public interface CountOptions {
    /**
     * 项目名称：app.gift.callback
     * 实现功能：较短的数量选项
     */
    String[] SHORT_COUNTS = {"1","2","3","5","10"};
    
    /**
     * 项目名称：app.gift.callback
     * 实现功能：较长的数量选项
     */
    String[] LONG_COUNTS = {"1","2","3","5","10","20"};

}
