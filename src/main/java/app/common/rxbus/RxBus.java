/*
 * A single shared event bus: post pushes any object into a serialized PublishSubject, and
 * toObservable gives a subscriber the part of that stream that matches one class. A subscriber
 * gets only events posted after it subscribes.
 */
package app.common.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 项目名称：app.common.rxbus
 * 类描述：发送事件类
 */
public class RxBus {

    // PublishSubject只会把在订阅发生的时间点之后来自原始Observable的数据发射给观察者
    public final Subject<Object> subject = PublishSubject.create().toSerialized();
    // 注册粘性事件
    public final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
    // 使用单例模式
    public static volatile RxBus instance;

    /**
     * Double-checked locking: because the field is volatile, a thread that sees it as non-null
     * also sees a fully built RxBus, and the second check under the lock stops a second instance.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 名称声明：发送事件
     * @param object 事件
     */
    public void post(Object object) {
        // 发送事件
        subject.onNext(object);
    }

    /**
     * 名称声明：获取该事件类型的的Observable
     * @param eventType 事件类型
     * @param <T> 泛型
     * @return Observable
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType passes on items that are instances of eventType, so a subscriber to a supertype
        // also receives events of its subtypes.
        return subject.ofType(eventType);
    }
}
