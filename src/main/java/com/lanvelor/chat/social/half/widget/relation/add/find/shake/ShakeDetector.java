/*
 * Turns accelerometer readings into shake events. start registers for accelerometer updates at
 * game rate, and stop unregisters them. Each reading is compared with the last accepted one, and a
 * large enough change per millisecond calls the listener's onShake.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor sensor;
    private ShakeListener listener;
    /**
     * lastTime starts at 0, so the first reading's period is huge and its rate near zero; that
     * reading only sets the baseline.
     */
    private long lastTime;
    private float lastX, lastY, lastZ;

    public ShakeDetector(Context context) {
    }

    public void stop() {
        this.sensorManager.unregisterListener(this);
    }

    public void start(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long period = currentTime - lastTime;

        // 间隔不足70ms时忽略
        if (period < 70) {
            return;
        }
        lastTime = currentTime;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        // 方向
        float sensorX = x - lastX;
        float sensorY = y - lastY;
        float sensorZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // 平均力度
        double rate = Math.sqrt(sensorX * sensorX + sensorY * sensorY + sensorZ * sensorZ) / period * 10000;

        // rate is the change magnitude per ms times 10000. For example, a change of 25 over 100 ms
        // gives 25 / 100 * 10000 = 2500, just enough to fire. Readings under 70 ms apart are
        // dropped above, so period is never zero here.
        if (rate >= 2500) {
            if (listener != null) {
                listener.onShake();
            }
        }
    }
}
