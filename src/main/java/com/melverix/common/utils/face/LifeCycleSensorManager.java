package com.melverix.common.utils.face;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 加速度传感器：页面 resume 时注册，pause 时注销
 */
public class LifeCycleSensorManager implements SensorEventListener, LifecycleObserver {

    public interface OnAccelerometerChangedListener {
        void onAccelerometerChanged(float x, float y, float z);
    }

    private final SensorManager sensorManager;
    private OnAccelerometerChangedListener listener;

    public LifeCycleSensorManager(Context context, Lifecycle lifecycle) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        lifecycle.addObserver(this);
    }

    public void setOnAccelerometerChangedListener(OnAccelerometerChangedListener listener) {
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (listener != null && event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            listener.onAccelerometerChanged(event.values[0], event.values[1], event.values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
