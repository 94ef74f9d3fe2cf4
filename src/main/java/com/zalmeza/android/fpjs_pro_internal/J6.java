package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

public final class J6 implements J5 {
    public final a0 a;
    public final I6 b;

    public J6(a0 base) {
        this.a = base;
        b = new I6();
    }

    @Override
    public final byte[] a(byte[] input) {
        I6 state = this.b;
        f7 outcome = g7.a(l7.a(new H6(input, state)));
        if (outcome instanceof K5) {
            G6 payload = (G6) ((K5) outcome).a;
            if (!payload.b) {
                byte[] bytes = payload.a;
                outcome = new K5(bytes);
            } else {
                byte[] bytes = payload.a;
                outcome = l7.a(new Z(bytes));
            }
        } else if (!(outcome instanceof c0)) {
            throw new NoWhenBranchMatchedException();
        }
        Object result;
        if (outcome instanceof K5) {
            result = ((K5) outcome).a;
        } else {
            if (!(outcome instanceof c0)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = (Throwable) ((c0) outcome).a;
            // Failures yield an empty array.
            result = new byte[0];
        }
        return (byte[]) result;
    }

    @Override
    public final byte[] b(byte[] input) {
        throw new NotImplementedError();
    }
}
