// Stand-in for AndEngine's IAccelerometerListener: what the engine hands accelerometer readings to.
package org.anddev.andengine.sensor.accelerometer;

public interface IAccelerometerListener {
	void onAccelerometerChanged(AccelerometerData pAccelerometerData);
}
