package com.google.vr.apps.ornament.shopping;

import android.app.Application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.SearchResults;
import unnamed.SearchService;

/**
 * The app-level part of a shopping screen's graph: the application, the product search client and
 * the cache of its results.
 */
public final class AppComponent {
    public final Application application;
    public final SearchService searchService = new SearchService();
    public final Map<String, SearchResults> searchCache = new ConcurrentHashMap<>();

    public AppComponent(Application application) {
        this.application = application;
    }
}
