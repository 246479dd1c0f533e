package com.ralderia.yijinyigou.activity.activity.ui.login;

/**
 * Class exposing authenticated user details to the UI.
 */
class LoggedInUserView {
    /**
     * Stored as passed in; the constructor does no null or empty check.
     */
    private String displayName;

    LoggedInUserView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
