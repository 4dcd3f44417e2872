package app.common.config;

/**
 * 项目名称：app.common.config
 * 类描述：消息类型常量类
 */
public class MsgType {

    // 未知类型
    public static final int TYPE_UNKNOWN  = 0;
    // 图片类型
    public static final int TYPE_IMAGE = 3;
    // 礼物
    public static final int TYPE_GIFT = 10;
    // 红包
    public static final int TYPE_RED_PACKET = 11;
    // 转账
    public static final int TYPE_TRANSFER = 12;
    // 文件
    public static final int TYPE_FILE = 13;
    // 视频
    public static final int TYPE_VIDEO = 16;
    // 音频
    public static final int TYPE_AUDIO = 17;
}
