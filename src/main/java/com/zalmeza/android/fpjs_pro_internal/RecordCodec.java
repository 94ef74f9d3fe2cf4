/*
 * Converts lists of SignalSnapshot to and from a UTF-8 JSON array of objects, using ten key
 * strings fetched lazily from provider singletons. decodeRecords and encodeRecords use the same
 * keys, so a list written by one can be read by the other. Both catch any throwable and hand it to
 * ResultUtilsKt.wrapResult as a failure rather than throwing.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RecordCodec {
	public final Lazy<String> keyVisitorId = LazyKt.lazy(VisitorIdProvider.INSTANCE);
	public final Lazy<String> keyRequestId = LazyKt.lazy(RequestIdProvider.INSTANCE);
	public final Lazy<String> keyUrl = LazyKt.lazy(UrlProvider.INSTANCE);
	public final Lazy<String> keyHeader = LazyKt.lazy(HeaderProvider.INSTANCE);
	public final Lazy<String> keyTimestamp = LazyKt.lazy(TimestampProvider.INSTANCE);
	public final Lazy<String> keyMethod = LazyKt.lazy(MethodProvider.INSTANCE);
	public final Lazy<String> keyStatus = LazyKt.lazy(StatusProvider.INSTANCE);
	public final Lazy<String> keyBody = LazyKt.lazy(BodyProvider.INSTANCE);
	public final Lazy<String> keyCount = LazyKt.lazy(CountProvider.INSTANCE);
	public final Lazy<String> keyExtra = LazyKt.lazy(ExtraProvider.INSTANCE);

	public final Outcome decodeRecords(byte[] payload) {
		Object outcome;
		try {
			Result.Companion companion = Result.Companion;
			String text = new String(payload, Charsets.UTF_8);
			JSONArray array = new JSONArray(text);
			Iterable indices = RangesKt.until(0, array.length());
			Collection objects = new ArrayList();
			Iterator indexIterator = indices.iterator();
			while (indexIterator.hasNext()) {
				// getJSONObject throws for an element that is not an object, which turns the whole
				// decode into a failure rather than skipping that element.
				JSONObject it = array.getJSONObject(((IntIterator) indexIterator).nextInt());
				if (it != null) {
					objects.add(it);
				}
			}
			// The result list is presized to the number of objects, defaulting to 10 if the size
			// is unknown.
			Collection records = new ArrayList(CollectionsKt.collectionSizeOrDefault(objects, 10));
			Iterator iterator = objects.iterator();
			while (iterator.hasNext()) {
				JSONObject e = (JSONObject) (iterator.next());
				// Each field read goes through JsonFieldReader, so a missing or wrongly typed
				// field becomes null instead of failing; the fourth argument is always 0 and is
				// not read from the JSON.
				SignalSnapshot record = new SignalSnapshot(
						JsonFieldReader.optString(keyVisitorId.getValue(), e),
						JsonFieldReader.optString(keyRequestId.getValue(), e),
						JsonFieldReader.optInt(keyUrl.getValue(), e),
						0,
						JsonFieldReader.optLong(keyHeader.getValue(), e),
						JsonFieldReader.optLong(keyTimestamp.getValue(), e),
						JsonFieldReader.optLong(keyMethod.getValue(), e),
						JsonFieldReader.optLong(keyStatus.getValue(), e),
						JsonFieldReader.optLong(keyBody.getValue(), e),
						JsonFieldReader.optLong(keyExtra.getValue(), e));
				// The count key maps to the record's index, which is set only when present and
				// otherwise left as the constructor made it.
				Number count = JsonFieldReader.optInt(keyCount.getValue(), e);
				if (count != null) {
					record.setIndex(count.intValue());
				}
				records.add(record);
			}
			outcome = (records);
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			outcome = (ResultKt.createFailure(error));
		}
		return ResultUtilsKt.wrapResult(outcome);
	}

	public final Outcome encodeRecords(List<SignalSnapshot> samples) {
		Object outcome;
		try {
			Result.Companion companion = Result.Companion;
			Iterable source = samples;
			Collection maps = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
			Iterator iterator = source.iterator();
			while (iterator.hasNext()) {
				SignalSnapshot sample = (SignalSnapshot) (iterator.next());
				// Getters pair with the same keys decode reads: getCount is stored under keyUrl,
				// matching the third constructor argument, and getIndex under keyCount, matching
				// setIndex.
				Map map = MapsKt.mapOf(TuplesKt.to(keyVisitorId.getValue(), sample.getFirstValue()), TuplesKt.to(keyRequestId.getValue(), sample.getSecondValue()), TuplesKt.to(keyUrl.getValue(), sample.getCount()), TuplesKt.to(keyHeader.getValue(), sample.getStartTime()), TuplesKt.to(keyTimestamp.getValue(), sample.getEndTime()), TuplesKt.to(keyMethod.getValue(), sample.getMinValue()), TuplesKt.to(keyStatus.getValue(), sample.getMaxValue()), TuplesKt.to(keyBody.getValue(), sample.getLowerBound()), TuplesKt.to(keyCount.getValue(), Integer.valueOf(sample.getIndex())), TuplesKt.to(keyExtra.getValue(), sample.getUpperBound()));
				maps.add(map);
			}
			// JSONArray wraps each Map as a JSON object before serializing the whole list to one
			// string.
			String jsonText = new JSONArray(maps).toString();
			outcome = (jsonText.getBytes(Charsets.UTF_8));
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			outcome = (ResultKt.createFailure(error));
		}
		return ResultUtilsKt.wrapResult(outcome);
	}
}
