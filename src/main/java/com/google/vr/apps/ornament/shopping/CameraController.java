package com.google.vr.apps.ornament.shopping;

import java.util.concurrent.Executor;

import unnamed.ArRenderer;

/** The shopping screen's camera: whether the scene takes frames, and the executor of its results. */
public final class CameraController {
    /** Runs work on the main thread while the screen is active. */
    public final Executor executor;
    private final ArRenderer renderer;

    public CameraController(ArRenderer renderer, Executor executor) {
        this.renderer = renderer;
        this.executor = executor;
    }

    public void update(boolean sceneEnabled) {
        renderer.setEnabled(sceneEnabled);
    }
}
