/*
 * Cycles a frame index through a range by wall-clock time; each render call advances at most one
 * frame.
 */
package ru.welnorix.utils;

/**
 * Frame indices first..last, stepping one every ms milliseconds and starting again after last.
 */
public class Animation {

    private final int first;
    private final int last;
    private final int ms;
    private int frame;
    private long timeFrame;

    public Animation(int first, int last, int ms) {
        this.first = first;
        this.last = last;
        this.ms = ms;
        frame = first;
        timeFrame = System.currentTimeMillis();
    }

    public int render() {
        if (System.currentTimeMillis() - timeFrame >= ms) {
            timeFrame = System.currentTimeMillis();
            // With first 2 and last 4, frames run 2, 3, 4, 2, and so on.
            frame = frame >= last ? first : frame + 1;
        }
        return frame;
    }
}
