/*
 * Something that supplies a Banner whose url is the page to open.
 */
package banner;

/**
 * 聊天页顶部横幅的一项：有链接的横幅点击后打开网页。
 */
public interface BannerItem {
    Banner getBanner();

    class Banner {
        public String url;
    }
}
