// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): event observer.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
