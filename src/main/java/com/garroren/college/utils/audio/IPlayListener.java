/*
 * Callbacks for playback ending, pausing and per-item selection state.
 */
package com.garroren.college.utils.audio;

public interface IPlayListener {

    public void playOver();

    public void playPause();

    public void updateState(int indexId, boolean isSelected);
}
