// Stand-in for AndEngine's TimerHandler: only the type that ITimerCallback names; nothing here creates one.
package org.anddev.andengine.engine.handler.timer;

/**
 * Empty in this stub; AndEngine's TimerHandler counts elapsed time and calls its ITimerCallback.
 */
public class TimerHandler {
}
