/*
 * Fixed-capacity stack of weak references. put pushes an object, get pops the most recent one, and
 * clearPool empties the stack. Because the references are weak, get may return null if the garbage
 * collector has reclaimed the object.
 */
package com.melverix.trend.other;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class SimpleWeakObjectPool<T> {
    private WeakReference<T>[] objsPool;
    private int size;
    /**
     * Index of the top entry, where -1 means the stack is empty.
     */
    private int curPointer = -1;

    public SimpleWeakObjectPool() {
        this(5);
    }

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }


    public synchronized T get() {
        if (curPointer != -1 && curPointer <= objsPool.length) {
            T t = objsPool[curPointer].get();
            objsPool[curPointer] = null;
            curPointer--;
            return t;
        }
        return null;
    }

    public synchronized boolean put(T obj) {
        // The stack is full once curPointer reaches length-1. With size 5, five puts fill indexes
        // 0–4 and a sixth put returns false.
        if (curPointer != -1 && curPointer >= objsPool.length - 1) {
            return false;
        }
        curPointer++;
        objsPool[curPointer] = new WeakReference<T>(obj);
        return true;
    }

    /**
     * Reports the capacity, not how many objects are stored.
     */
    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }

}
