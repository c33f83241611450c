// Stand-in for MPAndroidChart (no registry here serves it): only the members this app calls.
package com.github.mikephil.charting.data;

public class Entry {
    private float mX;
    private float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() { return mX; }

    public void setX(float x) { mX = x; }

    public float getY() { return mY; }

    public void setY(float y) { mY = y; }
}
