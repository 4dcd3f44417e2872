/*
 * Wraps the intimacy DAO in RxJava Observables. Each async method runs the matching static helper
 * on the io scheduler and delivers the result on the Android main thread. The helpers get the DAO
 * from DbDatabase on every call, emit one value and complete. The exception is the query, which
 * completes with no value when no row matches. Nothing touches the database until the returned
 * Observable is subscribed.
 */
package app.intimacy.db;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.IntimacyEntity;
import com.melverix.common.manager.DbDatabase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 项目名称：app.intimacy.db
 * 类描述：亲密度仓库类
 */
public class IntimacyRepository {

    // 单例持有者类
    public static class SingletonHolder {
        /**
         * The holder class is initialised only when first used, so the repository is created
         * lazily. Class initialisation ensures there is one instance even when the first calls run
         * at the same time.
         */
        public static final IntimacyRepository instance = new IntimacyRepository();

        public static IntimacyRepository getInstance() {
            return instance;
        }
    }
    // 获取单例
    public static IntimacyRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 插入亲密度，如果已存在则替换
     */
    public Observable<Long> insertAsync(final IntimacyEntity intimacyEntity) {
        // The lambda may throw, and Observable.create sends any exception from the helper to the
        // subscriber's onError instead of crashing the io thread.
        return Observable.create((ObservableEmitter<Long> emitter) -> IntimacyRepository.insertIntimacy(intimacyEntity, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更新亲密度信息
     * @return 受影响的行数
     */
    public Observable<Integer> updateAsync(final IntimacyEntity intimacyEntity) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> IntimacyRepository.updateIntimacy(intimacyEntity, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 查询指定用户的亲密度信息
     */
    public Observable<IntimacyEntity> queryAsync(final String userId, final String selfId) {
        return Observable.create((ObservableEmitter<IntimacyEntity> emitter) -> IntimacyRepository.queryIntimacy(userId, selfId, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 插入或替换亲密度
     */
    public static void insertIntimacy(IntimacyEntity intimacyEntity, ObservableEmitter<Long> emitter) throws Exception{
        // insert returns the rowid from the INSERT OR REPLACE, and that rowid is emitted as the
        // single item.
        Long rowId = DbDatabase.getInstance(BaseApplication.getInstance())
                .intimacyDao()
                .insert(intimacyEntity);
        emitter.onNext(rowId);
        emitter.onComplete();
    }

    /**
     * 更新亲密度信息
     */
    public static void updateIntimacy(IntimacyEntity intimacyEntity, ObservableEmitter<Integer> emitter) throws Exception{
        // count is 0 when no row has the entity's user_id. That is still emitted as a normal
        // value, not an error.
        int count = DbDatabase.getInstance(BaseApplication.getInstance())
                .intimacyDao()
                .update(intimacyEntity);
        emitter.onNext(count);
        emitter.onComplete();
    }

    /**
     * 根据 userId 和 selfId 查询，查到时才发送结果
     */
    public static void queryIntimacy(String userId, String selfId, ObservableEmitter<IntimacyEntity> emitter) throws Exception{
        IntimacyEntity user = DbDatabase.getInstance(BaseApplication.getInstance())
                .intimacyDao()
                .findByUserAndSelf(userId, selfId);
        // RxJava 2 rejects null items, so a missing row becomes a completion with no onNext.
        // Subscribers must treat an empty completion as "not found".
        if (user != null) {
            emitter.onNext(user);
        }
        emitter.onComplete();
    }
}
