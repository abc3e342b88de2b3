package dashboard;

import app.dashboard.DisplayState;

public final class DisplayLoading extends DisplayState {
    public static final DisplayLoading INSTANCE = new DisplayLoading();
}
