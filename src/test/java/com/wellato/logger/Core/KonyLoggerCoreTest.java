package com.wellato.logger.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellato.logger.Constants.LogLevel;
import com.wellato.logger.LogPersisters.ConsolePersister;
import com.wellato.logger.LogPersisters.ILogAccumulatorListener;
import com.wellato.logger.LogPersisters.NetworkLogPersistor;
import com.wellato.logger.NetworkPersistor.Archiver;
import com.wellato.logger.NetworkPersistor.NetworkPersistorUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The logger's core: its level filter and the persisters that it activates. Making a log statement stops at
 * LoggerGlobals' hidden strings, so statements are not logged here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KonyLoggerCoreTest {

    @Test
    public void activatedPersistersSubscribeToTheLogAccumulator() {
        KonyLoggerCore.getInstance().getLoggerEngine().activatePersistor(2 | 4);

        List<ILogAccumulatorListener> persisters = KonyLoggerCore.getInstance().getLoggerEngine().getLogAccumulator();
        boolean console = false;
        boolean network = false;
        for (ILogAccumulatorListener persister : persisters) {
            console |= persister instanceof ConsolePersister;
            network |= persister instanceof NetworkLogPersistor;
        }
        assertTrue(console);
        assertTrue(network);
    }

    @Test
    public void onlyStatementsAtOrAboveTheLevelPass() {
        KonyLoggerCore.setLogLevel(LogLevel.WARN);

        assertEquals(LogLevel.WARN.getLogLevelValue().intValue(), KonyLoggerCore.getLogLevel());
        assertTrue(KonyLoggerCore.logLevelsCheck(LogLevel.ERROR));
        assertTrue(KonyLoggerCore.logLevelsCheck(LogLevel.WARN));
        assertFalse(KonyLoggerCore.logLevelsCheck(LogLevel.INFO));
    }

    @Test
    public void theNetworkPersistorsBufferOfFailedLogsDropsTheOldest() {
        NetworkPersistorUtil.setMaxBufferSize(2);
        Archiver archiver = Archiver.getInstance();
        while (archiver.dequeue() != null) {
            // empty the buffer
        }
        archiver.enqueue("first");
        archiver.enqueue("second");
        archiver.enqueue("third");

        assertEquals("second", archiver.dequeue());
        assertEquals("third", archiver.dequeue());
        assertNull(archiver.dequeue());
    }
}
