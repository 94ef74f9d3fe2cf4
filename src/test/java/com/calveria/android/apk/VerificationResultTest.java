package com.calveria.android.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Warnings recorded while a signing block is verified. */
public class VerificationResultTest {
    @Test
    public void aWarningIsReportedByTheResultAndItsSignerGroup() {
        SignerGroup group = new SignerGroup(0);
        VerificationResult result = new VerificationResult();
        group.children.add(result);

        result.addWarning(19, 7);

        assertTrue(result.hasWarnings());
        assertEquals(1, result.getWarnings().size());
        assertEquals(0, result.getInfos().size());
        assertTrue(group.hasWarnings());
        assertFalse(group.hasErrors());
    }
}
