package app.jalroMex;

import app.mvi.UiIntent;

public abstract class BaseDropTrailerIntent implements UiIntent {
}
