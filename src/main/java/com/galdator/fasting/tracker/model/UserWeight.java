/*
 * Holds a user weight as a float and an int total, both 0 until set, with plain getters and
 * setters.
 */
package com.galdator.fasting.tracker.model;

public class UserWeight {
   private float Weight_User;

    private int total;

    public float getWeight_User() {
        return Weight_User;
    }

    public void setWeight_User(float weight_User) {
        Weight_User = weight_User;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
