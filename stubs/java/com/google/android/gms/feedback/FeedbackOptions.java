// Stand-in for Play services' feedback report options (a host service: reports are kept, not sent).
package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.os.Bundle;

import java.util.List;

public final class FeedbackOptions {
    public Object a;
    public Bundle b;
    public Object c;
    public ApplicationErrorReport d;
    public String e;
    public Object f;
    public Object g;
    public List h;
    public boolean i;
    public Object j;
    public Object k;
    public boolean l;
    public Object m;
    public String n;
    public boolean o;
    public long p;
    public boolean q;

    public FeedbackOptions(Object a, Bundle b, Object c, ApplicationErrorReport d, String e, Object f, Object g,
            List h, boolean i, Object j, Object k, boolean l, Object m, String n, boolean o, long p, boolean q) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
