package app.measurement;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.measurementapi.MeasurementApi;
import app.measurementcore.BundleTask;
import app.measurementcore.EntryTask;
import app.measurementcore.MaxCountQueryTask;
import app.measurementcore.MeasurementClient;
import app.measurementcore.PropertiesQueryTask;
import app.measurementcore.QueryTask;
import app.measurementcore.ResultWaiter;
import app.measurementcore.UnitTask;

public final class MeasurementServiceImpl
        implements MeasurementApi {

    public final MeasurementClient delegate;

    public MeasurementServiceImpl(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void beginUnit(String str) {
        MeasurementClient client = this.delegate;
        client.executor.execute(new UnitTask(client, str, 0));
    }

    /**
     * Blocks for up to 5 seconds and returns an empty list on timeout or on a missing result,
     * never null.
     */
    @Override
    public final List<Bundle> getBundles(String str, String str2) {
        MeasurementClient client = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        client.executor.execute(new EntryTask(client, str, str2, waiter, 1));
        List<Bundle> list = (List) ResultWaiter.extract(waiter.awaitBundle(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final void putBundle(Bundle bundle) {
        MeasurementClient client = this.delegate;
        client.executor.execute(new BundleTask(client, bundle, 0));
    }

    /**
     * If no value arrives within 10 seconds, the answer is 25.
     */
    @Override
    public final int getMaxCount(String str) {
        MeasurementClient client = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        client.executor.execute(new MaxCountQueryTask(client, str, waiter));
        Integer num = (Integer) ResultWaiter.extract(waiter.awaitBundle(10000L), Integer.class);
        if (num == null) {
            return 25;
        }
        return num.intValue();
    }

    /**
     * Returns an empty map on timeout or an empty result; only Double, Long and String values are
     * kept.
     */
    @Override
    public final Map<String, Object> getProperties(String str, String str2, boolean flag) {
        MeasurementClient client = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        client.executor.execute(new PropertiesQueryTask(client, str, str2, flag, waiter));
        Bundle result = waiter.awaitBundle(5000L);
        if (result == null || result.size() == 0) {
            return Collections.emptyMap();
        }
        // only plain values are copied into the map
        HashMap map = new HashMap(result.size());
        for (String str3 : result.keySet()) {
            Object obj = result.get(str3);
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                map.put(str3, obj);
            }
        }
        return map;
    }

    /**
     * Returns whatever arrives within 500 ms, so the result can be null.
     */
    @Override
    public final String getAppId() {
        MeasurementClient client = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        client.executor.execute(new QueryTask(client, waiter, 4));
        return waiter.awaitString(500L);
    }

    /**
     * This wait is only 50 ms, much shorter than the other string queries.
     */
    @Override
    public final String getInstanceId() {
        MeasurementClient client = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        client.executor.execute(new QueryTask(client, waiter, 1));
        return waiter.awaitString(50L);
    }

    @Override
    public final String getScreenName() {
        MeasurementClient client = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        client.executor.execute(new QueryTask(client, waiter, 0));
        return waiter.awaitString(500L);
    }

    /**
     * Waits up to 500 ms for the worker's id before falling back to a local one.
     */
    @Override
    public final long generateId() {
        MeasurementClient client = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        client.executor.execute(new QueryTask(client, waiter, 2));
        Long l = (Long) ResultWaiter.extract(waiter.awaitBundle(500L), Long.class);
        if (l == null) {
            // no answer in time: build a local id from a counter and a random value
            long j = client.eventIdCounter + 1;
            client.eventIdCounter = j;
            return new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + j;
        }
        return l.longValue();
    }

    @Override
    public final String getScreenClass() {
        MeasurementClient client = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        client.executor.execute(new QueryTask(client, waiter, 3));
        return waiter.awaitString(500L);
    }

    @Override
    public final void clearEntry(String str, String str2, Bundle bundle) {
        MeasurementClient client = this.delegate;
        client.executor.execute(new EntryTask(client, str, str2, bundle, 0));
    }

    /**
     * Runs directly on the calling thread and does not go through the executor.
     */
    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEventInternal(str, str2, bundle, true, true, null);
    }

    @Override
    public final void endUnit(String str) {
        MeasurementClient client = this.delegate;
        client.executor.execute(new UnitTask(client, str, 1));
    }
}
