package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/**
 * A wrapper class for accelerometer and gyrometer measurements.
 *
 * The wrapped accelerometer outputs linear acceleration (with gravity subtracted), and
 * the gyrometer outputs angular velocity. Both of these sensors measure along the sensor x-y-z axes.
 *
 * The event properties linearMotionDetected and rotationDetected are maintained by this class
 * to inform caller of device motion.
 */
public final class MotionDetector implements SensorEventListener {
    private final ElapsedClock clock;
    private long lastLinearTime;
    private long lastGyroTime;
    private final double[] smoothedLinear;
    private final double[] smoothedGyro;
    private Sensor linearAccelSensor;
    private Sensor gyroSensor;
    public boolean linearMotionDetected;
    public boolean rotationDetected;
    public boolean accuracyReliable;
    static final double linearTimeConstant = (Math.log(0.1) / Math.log(0.36132552462));
    static final double gyroTimeConstant = (Math.log(0.1) / Math.log(0.0004019834));

    public MotionDetector(Context context) {
        super();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ElapsedClock clock = ElapsedClock.create(ClockSelector.DEFAULT);
        this.linearMotionDetected = false;
        this.rotationDetected = false;
        this.accuracyReliable = true;
        this.smoothedLinear = new double[] {0.0D, 0.0D, 0.0D};
        this.smoothedGyro = new double[] {0.0D, 0.0D, 0.0D};
        if (sensorManager == null) {
            Log.e("Ornament.MotionDetector", "Failed to get sensorManager.");
        } else {
            this.linearAccelSensor = sensorManager.getDefaultSensor(10);
            this.gyroSensor = sensorManager.getDefaultSensor(4);
            if ((this.linearAccelSensor == null) || (this.gyroSensor == null)) {
                Log.e("Ornament.MotionDetector", "Failed to get sensors.");
            }
        }

        this.clock = clock;
    }

    static double lowPass(float v, double stabilized, double timeConstant, double timeElapsed) {
        double powerTc = Math.pow(timeConstant, timeElapsed);
        return (stabilized * powerTc) + ((1.0 - powerTc) * v);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        switch (accuracy) {
            case -1:
            case 0:
            case 1: {
                this.accuracyReliable = false;
                Log.e("Ornament.MotionDetector", "Sensor accuracy unreliable. MotionDetector will not report motion until accuracy improves.");
                break;
            }
            case 2:
            case 3: {
                this.accuracyReliable = true;
                break;
            }
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int i;
        long usedTime = this.clock.elapsed(TimeUnit.NANOSECONDS);
        int sensorType = event.sensor.getType();
        switch (sensorType) {
            case 4: {
                double danglespeed = 0.0;
                // danglespeed is used at the end to calculate the overall angular speed.

                // Calculate time since last sensor event, capped at a quarter of the time constant.
                double dt = (double)(usedTime - this.lastGyroTime) / 1e9;
                double cproposed_dt_limit = gyroTimeConstant / 4.0;
                if(dt > cproposed_dt_limit) {
                    Log.w("Ornament.MotionDetector", "Excessive gyro dt " + dt);
                    dt = cproposed_dt_limit;
                }
                // Then for each axis of x-y-z in the gyrometer sensor frame...
                for (i = 0; i < 3; ++i) {
                    this.smoothedGyro[i] = lowPass(event.values[i], this.smoothedGyro[i],
                            0.0004019834, dt);
                    danglespeed += this.smoothedGyro[i] * this.smoothedGyro[i];
                }
                this.rotationDetected = danglespeed > 8.0 * 8.0;
                this.lastGyroTime = usedTime;
                break;
            }
            case 10: {
                double dlinearspeed = 0.0;
                // dlinearspeed is used at the end to calculate the overall linear acceleration.

                // Calculate time since last sensor event.
                double dt = (double)(usedTime - this.lastLinearTime) / 1e9;
                double cproposed_dt_limit = (linearTimeConstant)/4.0;
                if(dt > cproposed_dt_limit) {
                    Log.w("Ornament.MotionDetector", "Excessive linear dt " + dt);
                    dt = cproposed_dt_limit;
                }
                // Then for each axis of x-y-z in the accelerometer sensor frame...
                for (i = 0; i < 3; ++i) {
                    this.smoothedLinear[i] = lowPass(event.values[i], this.smoothedLinear[i],
                            0.36132552462, dt);
                    dlinearspeed += this.smoothedLinear[i] * this.smoothedLinear[i];
                }
                this.linearMotionDetected = (dlinearspeed > 3.0 * 3.0);
                this.lastLinearTime = usedTime;
                break;
            }
            default: {
                Log.e("Ornament.MotionDetector", "No callback implemented for sensor type " + event.sensor.getName());
            }
        }
    }
}
