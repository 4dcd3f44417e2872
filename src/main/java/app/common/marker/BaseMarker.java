package app.common.marker;

/**
 * 项目名称：app.common.marker
 * 类描述：接口定义类
 */
public interface BaseMarker {
}
