/*
 * Implements the built-in script functions: each instance is bound to one functionId when it is
 * built, and call switches on that id to run a collection helper, a string helper, date arithmetic
 * or formatting, number or phone formatting, a variable timestamp read or a JSON path lookup. Ids
 * 0 to 27 run inline, 28 goes to formatNumber, and every other id goes to
 * isPlatformVersionAtLeast. Every case draws its services from the TelviViaFunctionLookup held in
 * lookupContext: utilConverter converts arguments, dateProvider formats, infraProvider (cast to
 * LocaleProvider) supplies the current locale, and scheduler feeds date conversion. Whatever a
 * case throws leaves call as its own type through sneakyThrow.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.BoxLogContext;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.box.VariableBox2;
import com.calreren.sdk.infra.AndroidPlatform;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.JGODateFormat;
import com.calreren.sdk.infra.FormatFactory;
import com.calreren.sdk.infra.DateFactory;
import com.calreren.sdk.infra.JGOLogger;
import com.calreren.sdk.infra.JGOPhoneNumberFormat;
import com.calreren.sdk.infra.ListContainer;
import com.calreren.sdk.infra.LocaleInfo;
import com.calreren.sdk.infra.LocaleProvider;
import com.calreren.sdk.infra.MapContainer;
import com.calreren.sdk.infra.Mappable;
import com.calreren.sdk.infra.NumberFormatter;
import com.calreren.sdk.infra.PhoneNumberFormatCompanion;

import com.calreren.sdk.monitor.MonitorEventSink;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.Currency2;
import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.JGODate;
import com.calreren.sdk.util.JGOStringUtils;
import com.calreren.sdk.util.Money;
import com.calreren.sdk.util.NumberFormatOptions;
import com.calreren.sdk.util.NumberFormatOptionsCompanion;
import com.calreren.sdk.util.Quantity;
import com.calreren.sdk.util.TypeConverter;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

import kotlinx.datetime.DateTimeArithmeticException;
import kotlinx.datetime.IllegalTimeZoneException;

// Script functions of the JS-lite engine, chosen by functionId.
public final class JGOSpecialFunctionLookup implements JsCallable
{
	/**
	 * Chooses the branch of call for this instance and never changes after construction; any value
	 * outside 0 to 28, negatives included, falls to the platform-version check.
	 */
	public final int functionId;
	/**
	 * Shared context whose converter, formatters, locale provider, scheduler, monitor, parser and
	 * fallback lookup every case reads, so all of them must be set before call runs.
	 */
	public final TelviViaFunctionLookup lookupContext;

	/**
	 * Only stores the id and the context; nothing is checked here, so an unexpected id shows up
	 * later as the platform-version branch of call.
	 */
	public JGOSpecialFunctionLookup(TelviViaFunctionLookup lookup, int id)
	{
		this.functionId = id;
		this.lookupContext = lookup;
	}

	/**
	 * Formats args[0] using the style named by args[1]. The value is first normalised into
	 * something formatDisplay accepts: a Quantity passes through unchanged, a money-style request
	 * gets a Money value, and anything else is converted through the fontInstance helpers. The
	 * result is null when no conversion yields a value.
	 */
	private final String formatNumber(ParseStack stack, List args)
	{
		ua.l_2.M(stack, "$this$JGOJsCallable");
		ua.l_2.M(args, "args");

		// Both arguments are read through y1 by index, so the function does not index args
		// directly.
		Object value = kotlin.collections.s_2.y1(0, args);
		Object rawFormat = kotlin.collections.s_2.y1(1, args);

		TelviViaFunctionLookup context = lookupContext;
		NumberFormatter localization = context.dateProvider;
		ua.l_2.M(localization, "localization");

		coil.a_2 fontInstance = coil.a_2.q;
		String formatText = coil.a_2.R(fontInstance, rawFormat);

		NumberFormatType.Companion.getClass();
		NumberFormatType formatType;
		// Only three style names are recognised here; any other text, including an options object,
		// leaves formatType null and formatTypeId at -1, so the generic conversion path below is
		// used.
		if (kotlin.text.o_2.u2("currency", formatText, true))
		{
			formatType = NumberFormatType.CURRENCY;
		}
		else if (kotlin.text.o_2.u2("accounting", formatText, true))
		{
			formatType = NumberFormatType.ACCOUNTING;
		}
		else if (kotlin.text.o_2.u2("separated", formatText, true))
		{
			formatType = NumberFormatType.SEPARATED;
		}
		else
		{
			formatType = null;
		}

		int formatTypeId;
		if (formatType != null)
		{
			// The switch map turns the enum ordinal into the small ids tested below; only ids 1
			// and 2 change behaviour in this method.
			formatTypeId = SpecialFunctionSwitchMaps.$SwitchMap$com$calreren$sdk$telvivia$NumberFormatType[formatType.ordinal()];
		}
		else
		{
			formatTypeId = -1;
		}

		// A Quantity already carries its own unit, so it skips every conversion step and goes
		// straight to the options builder.
		boolean isQuantity = value instanceof Quantity;
		if (!isQuantity)
		{
			TypeConverter converter = context.utilConverter;
			// Non-money styles try G first, then H, then I, taking the first non-null result. Only
			// when all three give null does the method return null.
			if (formatTypeId != 1 && formatTypeId != 2)
			{
				converter.getClass();
				Object converted = fontInstance.G(value);
				if (converted == null)
				{
					converted = fontInstance.H(value);
					if (converted == null)
					{
						value = coil.a_2.I(value);
						if (value == null)
						{
							return null;
						}
					}
					else
					{
						value = converted;
					}
				}
				else
				{
					value = converted;
				}
			}
			else
			{
				converter.getClass();
				Object converted = fontInstance.G(value);
				if (converted == null)
				{
					Number numberValue = coil.a_2.I(value);
					if (numberValue != null)
					{
						double doubleValue = numberValue.doubleValue();
						Money.Companion.getClass();
						Double d = Double.valueOf(doubleValue);
						Currency2.Companion.getClass();
						// A bare number has no currency of its own, so USD is attached here as the
						// fixed default.
						Currency2 currency = Currency2.USD;
						value = new Money(d, currency);
					}
					else
					{
						value = null;
					}
					if (value == null)
					{
						return null;
					}
				}
				else
				{
					value = converted;
				}
			}
		}

		// infraProvider is cast to LocaleProvider, so it must implement that interface or the cast
		// throws ClassCastException.
		LocaleInfo localeInfo = ((LocaleProvider)context.infraProvider).currentLocale();

		Map map;
		// Id 2 replaces any user options with a single currencySign entry. Every other case
		// derives the options map from rawFormat through N.
		if (formatTypeId == 2)
		{
			String styleText = "ACCOUNTING".toLowerCase(Locale.ROOT);
			ua.l_2.L(styleText, "toLowerCase(...)");
			map = org.slf4j.helpers.c_2.U(new Pair("currencySign", styleText));
		}
		else
		{
			map = coil.a_2.N(rawFormat);
		}

		NumberFormatOptions.Companion.getClass();
		// The options, the normalised value and the current locale are combined into one
		// NumberFormatOptions object, and localization renders it.
		return localization.formatDisplay(NumberFormatOptionsCompanion.create(map, value, localeInfo));
	}

	/**
	 * Compares the device OS version with the version text in args[0], one dot-separated part at a
	 * time. If the platform has no usable osVersion, the answer is false. If the requested text is
	 * null or rejected by w2, the answer is true without any comparison.
	 */
	private final Boolean isPlatformVersionAtLeast(ParseStack stack, List args)
	{
		ua.l_2.M(stack, "$this$JGOJsCallable");
		ua.l_2.M(args, "args");

		boolean result;

		TelviViaFunctionLookup context = lookupContext;
		TypeConverter converter = context.utilConverter;
		result = false;
		Object value = kotlin.collections.s_2.y1(0, args);
		converter.getClass();

		// The requested version can be any script value; stringify turns it into text, and a null
		// result is handled below as "no requirement".
		String requested = TypeConverter.stringify(value);

		com.calreren.sdk.infra.Platform platform = context.platform;
		ua.l_2.M(platform, "platform");

		// context.platform must be an AndroidPlatform, or this cast throws ClassCastException
		// before any comparison happens.
		AndroidPlatform androidPlatform = (AndroidPlatform)platform;
		String actual = androidPlatform.osVersion;

		boolean hasActual = false;
		if (actual != null)
		{
			if (!kotlin.text.o_2.w2(actual))
			{
				hasActual = true;
			}
		}

		// result stays false only in this outer test; once the device version is known, every path
		// that does not return false early ends at result = true.
		if (hasActual)
		{
			boolean hasRequested = false;
			if (requested != null)
			{
				if (!kotlin.text.o_2.w2(requested))
				{
					hasRequested = true;
				}
			}

			if (hasRequested)
			{
				String[] delimiters = new String[] { "." };

				// The third argument of a3 is 0 and the fourth is 6, the same values used for the
				// device version below, so both strings are cut the same way.
				List requestedParts = kotlin.text.p_2.a3(requested, delimiters, 0, 6);
				boolean hasNonBlank = false;
				List requestedNonBlank;

				// Trailing empty parts are dropped
				if (!requestedParts.isEmpty())
				{
					ListIterator it = requestedParts.listIterator(requestedParts.size());
					while (it.hasPrevious())
					{
						String item = (String)it.previous();
						if (item.length() != 0)
						{
							hasNonBlank = true;
							break;
						}
					}

					if (hasNonBlank)
					{
						// After the backward walk stops on the last non-empty part, it.nextIndex()
						// + 1 is the number of parts to keep. For "14.2." the parts are [14, 2,
						// ""]; the walk stops at index 1, so 2 parts are kept.
						requestedNonBlank = kotlin.collections.s_2.O1((Iterable)requestedParts, it.nextIndex() + 1);
					}
					else
					{
						requestedNonBlank = EmptyList.INSTANCE;
					}
				}
				else
				{
					requestedNonBlank = EmptyList.INSTANCE;
				}

				String[] requestedArray = (String[])((Collection)requestedNonBlank).toArray(new String[0]);

				// The device version gets the same trailing-empty trimming as the requested one,
				// so "14." and "14" compare alike.
				List actualParts = kotlin.text.p_2.a3(actual, delimiters, 0, 6);

				List actualNonBlank;
				hasNonBlank = false;

				if (!actualParts.isEmpty())
				{
					ListIterator it = actualParts.listIterator(actualParts.size());
					while (it.hasPrevious())
					{
						String item = (String)it.previous();
						if (item.length() != 0)
						{
							hasNonBlank = true;
							break;
						}
					}

					if (hasNonBlank)
					{
						actualNonBlank = kotlin.collections.s_2.O1((Iterable)actualParts, it.nextIndex() + 1);
					}
					else
					{
						actualNonBlank = EmptyList.INSTANCE;
					}
				}
				else
				{
					actualNonBlank = EmptyList.INSTANCE;
				}

				String[] actualArray = (String[])((Collection)actualNonBlank).toArray(new String[0]);

				// Only the requested parts drive the loop, so extra device parts never matter.
				// Requested "14" against device "14.1.3" is satisfied after one equal part.
				int length = requestedArray.length;
				for (int i = 0; i < length; i++)
				{
					// A requested part that is not an integer, such as "2b", counts as 0 and does
					// not raise.
					int requestedValue = 0;
					try
					{
						requestedValue = Integer.parseInt(requestedArray[i]);
					}
					catch (NumberFormatException e) {}

					int actualValue = 0;
					// A device version shorter than the request is padded with zeros. Requested
					// "14.0.1" against "14" compares 14 with 14, 0 with 0, then 0 with 1, and
					// returns false.
					if (i < actualArray.length)
					{
						try
						{
							actualValue = Integer.parseInt(actualArray[i]);
						}
						catch (NumberFormatException e) {}
					}

					// The first larger device part decides the result as true, whatever the later
					// parts are. Device "15.0" against requested "14.9" breaks here after the
					// first part.
					if (actualValue > requestedValue)
					{
						break;
					}
					// The first smaller device part settles the answer as false. Device "14.1"
					// against requested "14.2" returns here on the second part.
					if (actualValue < requestedValue)
					{
						return false;
					}
				}
			}

			// Reached when the parts are all equal, when a larger device part broke the loop, or
			// when there was no requested text at all.
			result = true;
		}

		return result;
	}

	/**
	 * Every case receives the raw argument list, so missing trailing arguments are normal. Most
	 * cases read optional positions through y1 rather than get, and use get only after
	 * checkArgCount has been called.
	 */
	@Override
	public final Object call(ParseStack stack, List args)
	{
		try
		{
			// Each case returns directly; none falls through to the next label.
			switch (this.functionId)
			{
				case 0:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					// args.get(0) below is only safe because this check runs first.
					ArgumentValidator.checkArgCount(1, args);

					Object target = args.get(0);
					Sequence sequence;
					if (target != null)
					{
						TelviViaFunctionLookup lookup = lookupContext;
						lookup.getClass();
						sequence = TelviViaFunctionLookup.toSequence(target);
					}
					else
					{
						sequence = null;
					}

					// Every argument after the first becomes a field lookup function built against
					// the same stack, so the number of extra arguments decides how each element is
					// projected.
					Iterable src = (Iterable)kotlin.collections.s_2.s1((Iterable)args, 1);
					Collection dest = new ArrayList(kotlin.collections.a0_2.H0(src, 10));

					Iterator it = src.iterator();
					while (it.hasNext())
					{
						Object item = it.next();
						kotlin.jvm.functions.Function1 fn = TelviViaFunctionLookup.createFieldLookupFunction(lookupContext, item, stack);
						dest.add(fn);
					}

					List funcs = (List)dest;
					// With no field arguments each element is passed through IdentityFn4, so the
					// call reduces to turning the target into a list.
					if (funcs.isEmpty())
					{
						TelviViaFunctionLookup lookup = lookupContext;
						kotlin.jvm.functions.Function1 fn = IdentityFn4.INSTANCE;
						return TelviViaFunctionLookup.selectList(lookup, sequence, fn);
					}

					// A single field argument is used directly, so each element maps to one value
					// rather than to a list of values.
					if (funcs.size() == 1)
					{
						TelviViaFunctionLookup lookup = lookupContext;
						kotlin.jvm.functions.Function1 fn = (kotlin.jvm.functions.Function1)kotlin.collections.s_2.v1(funcs);
						return TelviViaFunctionLookup.selectList(lookup, sequence, fn);
					}

					// Several fields are wrapped together in ListMapFunction; a null target
					// sequence is still handed to selectList to deal with.
					ListMapFunction mapper = new ListMapFunction(funcs);
					TelviViaFunctionLookup lookup = lookupContext;
					return TelviViaFunctionLookup.selectList(lookup, sequence, mapper);
				}

				case 1:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					// Every argument is converted with K before the count check, so the check
					// counts converted entries. An argument that K cannot convert still counts,
					// but becomes null and fails the start or stop tests below.
					Iterator it = ((Iterable)args).iterator();
					Collection dest = new ArrayList(kotlin.collections.a0_2.H0((Iterable)args, 10));
					while (it.hasNext())
					{
						Object item = it.next();
						Integer value = coil.a_2.K(item);
						dest.add(value);
					}

					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(2, (List)dest);

					List list = (List)dest;
					Integer start = (Integer)kotlin.collections.s_2.y1(0, list);
					Integer stop = (Integer)kotlin.collections.s_2.y1(1, list);
					Number step = (Integer)kotlin.collections.s_2.y1(2, list);

					if (start == null)
					{
						String msg = "Range start is required";
						throw new IllegalArgumentException(msg);
					}

					if (stop == null)
					{
						String msg = "Range stop is required";
						throw new IllegalArgumentException(msg);
					}

					int startValue = start.intValue();
					int stopValue = stop.intValue();
					lookupContext.getClass();

					// The sign of step is ignored and the direction comes only from start versus
					// stop. A step of 0 or a missing step means 1, and so does Integer.MIN_VALUE,
					// whose Math.abs is still negative and fails the absStep > 0 test.
					int stepValue = 1;
					if (step != null)
					{
						int absStep = Math.abs(step.intValue());
						if (absStep > 0)
						{
							stepValue = absStep;
						}
					}

					// Counts down when start is past stop
					int signedStep = startValue > stopValue ? -stepValue : stepValue;
					// Both ends are inclusive, and the last element is the final one reachable
					// without passing stop. Range(5, 1, 2) gives 5, 3, 1; range(1, 6, 2) gives 1,
					// 3, 5. Because signedStep is never 0, fromClosedRange does not throw for a
					// zero step.
					return kotlin.ranges.IntProgression.Companion.fromClosedRange(startValue, stopValue, signedStep);
				}

				case 2:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					TelviViaFunctionLookup lookup = lookupContext;
					Object value = kotlin.collections.s_2.y1(0, args);
					// Same path as the type-coerce case with a fixed NUMBER target; only args[0]
					// is used and extra arguments are ignored.
					CoerceTarget targetType = CoerceTarget.NUMBER;
					return lookup.coerce(value, targetType);
				}

				case 3:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					lookupContext.getClass();

					// Every argument, not just a list argument, is a candidate addend. The
					// sequence is filtered with SumSequenceFn and then mapped with SumValueFn.
					Sequence source = kotlin.collections.s_2.q1((Iterable)args);
					SumSequenceFn predicateNotNull = SumSequenceFn.INSTANCE;
					Sequence filteredSeq = kotlin.sequences.q_2.w2(source, predicateNotNull);

					SumValueFn mapper = SumValueFn.INSTANCE;
					kotlin.sequences.t_2 mapped = kotlin.sequences.q_2.z2(filteredSeq, mapper);

					// Accumulates in a double, so integer inputs still produce a Double, and no
					// arguments at all gives 0.0.
					double sum = 0.0;
					Iterator it = mapped.a.iterator();
					while (it.hasNext())
					{
						Object item = it.next();
						// Each item passes through mapped.b and the result must be a Number, or
						// the cast throws ClassCastException.
						double value = ((Number)mapped.b.invoke(item)).doubleValue();
						sum += value;
					}

					return Double.valueOf(sum);
				}

				case 4:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					TypeConverter converter = lookupContext.utilConverter;
					Object value = kotlin.collections.s_2.y1(0, args);
					converter.getClass();
					String str = TypeConverter.stringify(value);

					PhoneNumberFormatCompanion companion = JGOPhoneNumberFormat.Companion;
					Object formatArg = kotlin.collections.s_2.y1(1, args);

					JGOPhoneNumberFormat found = null;
					TypeConverter converter2 = lookupContext.utilConverter;
					converter2.getClass();
					String formatStr = TypeConverter.stringify(formatArg);
					companion.getClass();

					// The format argument is matched by name against every JGOPhoneNumberFormat
					// constant in declaration order, and the first match wins.
					JGOPhoneNumberFormat[] values = JGOPhoneNumberFormat.values();
					int length = values.length;
					int i = 0;
					while (i < length)
					{
						JGOPhoneNumberFormat current = values[i];
						boolean equals = kotlin.text.o_2.u2(current.name(), formatStr, true);
						if (equals)
						{
							found = current;
							break;
						}
						i++;
					}
					// An unknown, null or misspelled format name falls back to NATIONAL instead of
					// failing.
					if (found == null)
					{
						found = JGOPhoneNumberFormat.NATIONAL;
					}

					// The region is optional; a null region is replaced below by the current
					// locale's country.
					Object regionArg = kotlin.collections.s_2.y1(2, args);
					String region = TypeConverter.stringify(regionArg);

					ua.l_2.M(found, "format");

					Object result = "";
					String regionStr = "";
					// A null number, or one rejected by w2, gives the empty string without asking
					// the formatter anything.
					if (str != null)
					{
						boolean nonBlank = !kotlin.text.o_2.w2(str);
						if (nonBlank)
						{
							if (region == null)
							{
								LocaleProvider localeProvider = (LocaleProvider)lookupContext.infraProvider;
								LocaleInfo info = localeProvider.currentLocale();
								String country = info.country;
								regionStr = country;
							}
							else
							{
								regionStr = region;
							}

							NumberFormatter formatter = lookupContext.dateProvider;
							// The stack is passed through to the formatter, so the formatting runs
							// against the calling script context.
							result = formatter.formatNumber(str, found, regionStr, stack);
						}
					}

					return result;
				}

				case 5:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(1, args);

					NumberFormatter localization = lookupContext.dateProvider;

					Object nameArg = kotlin.collections.s_2.y1(0, args);
					TypeConverter converter = lookupContext.utilConverter;
					converter.getClass();
					// A missing style name becomes the empty string, so formatForStyle always
					// receives a non-null name.
					String styleName = TypeConverter.stringify(nameArg);
					String styleNameStr = styleName != null ? styleName : "";

					Object payloadArg = kotlin.collections.s_2.y1(1, args);
					Mappable container = null;

					// The payload is wrapped in a Mappable chosen by its runtime type: Map first,
					// then List, then anything Q can turn into a sequence, and finally an empty
					// map.
					boolean isMap = payloadArg instanceof Map;
					if (isMap)
					{
						Map src = (Map)payloadArg;
						Map dest = new LinkedHashMap(org.slf4j.helpers.c_2.T(src.size()));
						Set entries = src.entrySet();
						for (Object entryObj : entries)
						{
							Map.Entry entry = (Map.Entry)entryObj;
							Object key = entry.getKey();
							// Keys are stringified with String.valueOf, so a null key becomes
							// "null", and {1: "a"} becomes {"1": "a"}. Two keys that print the
							// same collapse into one entry, and the later entry in iteration order
							// wins.
							String keyStr = String.valueOf(key);
							Object val = entry.getValue();
							dest.put(keyStr, val);
						}
						container = new MapContainer(dest);
					}
					else
					{
						boolean isList = payloadArg instanceof List;
						if (isList)
						{
							List list = (List)payloadArg;
							// The List is handed over without copying.
							container = new ListContainer(list);
						}
						else
						{
							// A sequence from Q is collected into a list once, so the container
							// sees a fixed snapshot.
							Sequence seq = coil.a_2.Q(payloadArg);
							if (seq != null)
							{
								List list = kotlin.sequences.q_2.F2(seq);
								container = new ListContainer(list);
							}
							else
							{
								// A payload that is neither a map, a list nor convertible still
								// gets a container, so formatForStyle never sees null.
								Map emptyMap = kotlin.collections.a0_2.Q0();
								Mappable empty = new MapContainer(emptyMap);
								container = empty;
							}
						}
					}

					LocaleProvider localeProvider = (LocaleProvider)lookupContext.infraProvider;
					LocaleInfo localeInfo = localeProvider.currentLocale();

					Object formatted = localization.formatForStyle(styleNameStr, container, localeInfo, stack);
					return formatted;
				}

				case 6:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(2, args);

					Object collectionArg = args.get(0);
					// Groups by key with one item per key: the collection must be something Q can
					// turn into a sequence, or the result is an empty map from Q0.
					Sequence seq = coil.a_2.Q(collectionArg);

					Map grouped;

					if (seq != null)
					{
						Object fieldArg = args.get(1);
						// args[1] names the field or expression whose value becomes each item's
						// key; it is evaluated against the current stack.
						kotlin.jvm.functions.Function1 fieldFn = TelviViaFunctionLookup.createFieldLookupFunction(lookupContext, fieldArg, stack);
						ua.l_2.M(fieldFn, "field");

						Map dest = new LinkedHashMap();
						Iterator it = seq.iterator();
						while (it.hasNext())
						{
							Object item = it.next();
							Object key = fieldFn.invoke(item);
							// Duplicate keys keep only the last item, while LinkedHashMap keeps
							// the key where it first appeared. Items {id:1,n:"a"} then
							// {id:1,n:"b"} give one entry, 1 to the second item, placed first.
							dest.put(key, item);
						}
						grouped = dest;
					}
					else
					{
						grouped = kotlin.collections.a0_2.Q0();
					}

					return grouped;
				}

				case 7:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					TypeConverter converter = lookupContext.utilConverter;

					Object leftArg = kotlin.collections.s_2.y1(0, args);
					com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 scheduler = lookupContext.scheduler;
					// Both dates are converted with no locale argument, and either date argument
					// may be absent.
					Duration leftDate = converter.toDate(leftArg, stack, scheduler, null);

					Object rightArg = kotlin.collections.s_2.y1(1, args);
					Duration rightDate = lookupContext.utilConverter.toDate(rightArg, stack, scheduler, null);

					TelviViaFunctionLookup lookup = lookupContext;
					// Identical to the next case except that isInRange receives false here and
					// true there.
					return lookup.isInRange(false, leftDate, rightDate, stack);
				}

				case 8:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					TypeConverter converter = lookupContext.utilConverter;

					Object leftArg = kotlin.collections.s_2.y1(0, args);
					com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 scheduler = lookupContext.scheduler;
					Duration leftDate = converter.toDate(leftArg, stack, scheduler, null);

					Object rightArg = kotlin.collections.s_2.y1(1, args);
					Duration rightDate = lookupContext.utilConverter.toDate(rightArg, stack, scheduler, null);

					TelviViaFunctionLookup lookup = lookupContext;
					// The only difference from the previous case is the true flag passed to
					// isInRange.
					return lookup.isInRange(true, leftDate, rightDate, stack);
				}

				case 9:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					Object containerArg = kotlin.collections.s_2.y1(0, args);

					TypeConverter converter = lookupContext.utilConverter;
					Object valueArg = kotlin.collections.s_2.y1(1, args);
					converter.getClass();
					String valueStr = TypeConverter.stringify(valueArg);

					Object delimArg = kotlin.collections.s_2.y1(2, args);
					TypeConverter converter2 = lookupContext.utilConverter;
					converter2.getClass();
					String delimStr = TypeConverter.stringify(delimArg);

					// Tests whether args[1] appears among the items of args[0]; a null container
					// answers false straight away.
					boolean found = false;

					if (containerArg != null)
					{
						Sequence seq;

						// A string container is treated as a delimited list, so "a,b,c" with value
						// "b" matches.
						boolean isString = containerArg instanceof String;
						if (isString)
						{
							String str = (String)containerArg;
							String delim = delimStr;
							// The delimiter defaults to a comma when args[2] is missing or is the
							// empty string.
							if (delimStr == null || delimStr.length() == 0)
							{
								delim = ",";
							}

							String[] delims = { delim };
							List splitList = kotlin.text.p_2.a3((CharSequence)str, delims, 0, 6);
							List nonBlankList;

							boolean hasNonBlank = false;
							if (!splitList.isEmpty())
							{
								ListIterator it = splitList.listIterator(splitList.size());
								while (it.hasPrevious())
								{
									String item = (String)it.previous();
									if (item.length() != 0)
									{
										hasNonBlank = true;
										break;
									}
								}

								if (hasNonBlank)
								{
									// Trailing empty parts are dropped just as in the version
									// check, so "a,b," yields [a, b] and the empty string can only
									// match an interior gap such as the middle of "a,,b".
									nonBlankList = kotlin.collections.s_2.O1((Iterable)splitList, it.nextIndex() + 1);
								}
								else
								{
									nonBlankList = EmptyList.INSTANCE;
								}
							}
							else
							{
								nonBlankList = EmptyList.INSTANCE;
							}

							seq = kotlin.collections.s_2.q1((Iterable)nonBlankList);
						}
						else
						{
							// Containers that are neither strings nor convertible by Q answer
							// false without looking at any items.
							seq = coil.a_2.Q(containerArg);
							if (seq == null)
							{
								return Boolean.valueOf(found);
							}
						}

						Iterator it = seq.iterator();
						while (true)
						{
							if (!it.hasNext()) break;

							Object item = it.next();
							String itemStr = TypeConverter.stringify(item);
							// Items are compared as text, so the number 2 and the string "2"
							// compare the same way; the search stops at the first match.
							boolean matches = BitmapUtils.matches(itemStr, valueStr);
							if (matches)
							{
								found = true;
								break;
							}
						}
					}

					// Reached with found = false for a null container, and with the loop's result
					// otherwise.
					return Boolean.valueOf(found);
				}

				case 10:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					Object valueArg = kotlin.collections.s_2.y1(0, args);
					TypeConverter converter = lookupContext.utilConverter;
					converter.getClass();
					String str = TypeConverter.stringify(valueArg);

					Object delimArg = kotlin.collections.s_2.y1(1, args);
					TypeConverter converter2 = lookupContext.utilConverter;
					converter2.getClass();
					String delim = TypeConverter.stringify(delimArg);

					Object replaceArg = kotlin.collections.s_2.y1(2, args);
					String replace = TypeConverter.stringify(replaceArg);

					// A missing replacement means the matches are deleted.
					String newVal = "";
					if (replace != null)
					{
						newVal = replace;
					}

					// A missing source gives the empty string, and a missing delimiter gives the
					// source unchanged.
					if (str == null || delim == null)
					{
						if (str == null)
						{
							return "";
						}
						return str;
					}

					// An empty or quoted-empty delimiter puts newVal between every character
					if (delim.length() == 0 || ua.l_2.C(delim, "''"))
					{
						// The capacity is an upper bound: "abc" with "-" reserves 3 * 1 + 3 = 6
						// characters, and "a-b-c" needs 5.
						int estimatedSize = str.length() * newVal.length() + str.length();
						StringBuilder sb = new StringBuilder(estimatedSize);

						// The replacement is inserted only between characters, never before the
						// first or after the last.
						for (int i = 0, len = str.length(); i < len; i++)
						{
							char c = str.charAt(i);
							sb.append(c);
							if (i < len - 1)
							{
								sb.append(newVal);
							}
						}
						String escaped = sb.toString();
						ua.l_2.L(escaped, "toString(...)");
						return escaped;
					}

					Map lookalikes = JGOStringUtils.lookalikes;
					if (delim.length() != 0)
					{
						// Every occurrence of the delimiter is handled by A2 with newVal; "a.b.c"
						// with "." and "/" is the intended case for this branch.
						String result = kotlin.text.o_2.A2(str, delim, newVal);
						return result;
					}

					return str;
				}

				case 11:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					// Works on a copy of the argument array, so the loop below never touches the
					// caller's list.
					Object[] argsArray = ((Collection)args).toArray(new Object[0]);
					int newLength = argsArray.length;
					Object[] copied = Arrays.copyOf(argsArray, newLength);

					TelviViaFunctionLookup lookup = lookupContext;
					lookup.getClass();
					ua.l_2.M(copied, "args");

					Collection dest = new ArrayList();
					int len = copied.length;
					for (int i = 0; i < len; i++)
					{
						Object current = copied[i];
						// Each argument goes through toSequence and its items are appended by l1
						// to one ArrayList, in argument order.
						Sequence seq = TelviViaFunctionLookup.toSequence(current);
						kotlin.collections.q_2.l1(dest, seq);
					}

					// The result is always a new ArrayList, empty when there are no arguments.
					return dest;
				}

				case 12:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					Object collectionArg = kotlin.collections.s_2.y1(0, args);
					Sequence seq = null;
					if (collectionArg != null)
					{
						TelviViaFunctionLookup lookup = lookupContext;
						lookup.getClass();
						seq = TelviViaFunctionLookup.toSequence(collectionArg);
					}

					TypeConverter converter = lookupContext.utilConverter;
					Object readArg = kotlin.collections.s_2.y1(1, args);
					converter.getClass();
					// The read flag in args[1] is optional; the line below defaults it to true
					// when F cannot turn it into a Boolean.
					Boolean readFlag = coil.a_2.F(readArg);

					MonitorEventSink monitor = lookupContext.monitor;
					ua.l_2.M(monitor, "contentReadProvider");

					Collection dest = new ArrayList();
					if (seq != null)
					{
						boolean filterRead = true;
						if (readFlag != null) filterRead = readFlag.booleanValue();

						// ReadFilter pairs the monitor with the flag, and t2 applies it to the
						// sequence, so the monitor's read state decides which items stay.
						ReadFilter pred = new ReadFilter(monitor, filterRead);
						Sequence filtered = kotlin.sequences.q_2.t2(seq, pred);
						kotlin.collections.q_2.l1(dest, filtered);
					}

					return dest;
				}

				case 13:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(1, args);

					// The comparison operator defaults to "==" and is taken from args[2] only when
					// a third argument exists. A third argument that stringifies to null becomes a
					// null operator.
					String operator = "==";
					if (args.size() > 2)
					{
						TypeConverter converter = lookupContext.utilConverter;
						Object operatorArg = args.get(2);
						converter.getClass();
						String operatorStr = TypeConverter.stringify(operatorArg);
						operator = operatorStr;
					}

					// The expected value defaults to Boolean TRUE, so a two-argument call keeps
					// items whose field equals true.
					Object expected = Boolean.TRUE;
					if (args.size() > 3)
					{
						expected = args.get(3);
					}

					TelviViaFunctionLookup lookup = lookupContext;
					Object fieldName = kotlin.collections.s_2.y1(1, args);
					// args[1] is the field selector; when it is missing, y1 supplies whatever
					// createFieldLookupFunction receives for an absent argument.
					kotlin.jvm.functions.Function1 fn = TelviViaFunctionLookup.createFieldLookupFunction(lookup, fieldName, stack);

					Object subject = args.get(0);

					// Maps are filtered entry by entry, and the field function therefore receives
					// Map.Entry objects rather than values.
					boolean isMap = subject instanceof Map;
					if (isMap)
					{
						Map src = (Map)subject;
						TelviViaFunctionLookup owner = lookupContext;
						ua.l_2.M(src, "<this>");

						Sequence entries = kotlin.collections.s_2.q1((Iterable)src.entrySet());
						// owner and lookup are the same lookupContext object; filter receives the
						// engine's operator table from jsOperators.
						Iterable filtered = (Iterable)owner.filter(entries, fn, operator, expected, lookup.jsOperators);

						int mapCapacity = org.slf4j.helpers.c_2.T(kotlin.collections.a0_2.H0(filtered, 10));
						int capacity = mapCapacity;
						// The capacity is never below 16, whatever T computes for a small filtered
						// result.
						if (mapCapacity < 16) capacity = 16;

						Map dest = new LinkedHashMap(capacity);

						Iterator it = filtered.iterator();
						while (it.hasNext())
						{
							Map.Entry entry = (Map.Entry)it.next();
							Object key = entry.getKey();
							Object value = entry.getValue();
							Pair pair = new Pair(key, value);
							Object first = pair.getFirst();
							Object second = pair.getSecond();
							dest.put(first, second);
						}
						return dest;
					}
					else
					{
						// Any non-map subject goes through toSequence, and the filter result is
						// returned without being copied.
						Sequence src = TelviViaFunctionLookup.toSequence(subject);
						Object filtered = lookup.filter(src, fn, operator, expected, lookup.jsOperators);
						return filtered;
					}
				}

				case 14:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(2, args);

					TypeConverter converter = lookupContext.utilConverter;
					Object rawArg = args.get(0);
					converter.getClass();
					String raw = TypeConverter.stringify(rawArg);
					// A missing string is treated as empty rather than rejected.
					String rawStr = raw != null ? raw : "";

					Object delimArg = args.get(1);
					TypeConverter converter2 = lookupContext.utilConverter;
					converter2.getClass();
					String delim = TypeConverter.stringify(delimArg);
					String delimStr = delim != null ? delim : "";

					// Only a non-empty delimiter is passed to a3; with "," the string "a,b"
					// produces two parts.
					boolean noDelim = delimStr.length() == 0;
					if (!noDelim)
					{
						String[] delims = { delimStr };
						List splitList = kotlin.text.p_2.a3(rawStr, delims, 0, 6);
						return splitList;
					}

					// An empty delimiter hands the whole string to Q instead of splitting it on
					// "".
					return org.slf4j.helpers.c_2.Q(rawStr);
				}

				case 15:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(3, args);

					Object objArg = args.get(0);
					// A non-map first argument leaves obj null, and the function then returns an
					// empty list.
					Map obj = null;
					if (objArg instanceof Map)
					{
						obj = (Map)objArg;
					}

					TypeConverter converter = lookupContext.utilConverter;
					Object primaryArg = args.get(1);
					converter.getClass();
					String primary = TypeConverter.stringify(primaryArg);

					// Every argument from index 2 onward is stringified into dest; these are the
					// names of the related collections to attach to each item.
					Iterable src = (Iterable)kotlin.collections.s_2.s1((Iterable)args, 2);
					Collection dest = new ArrayList(kotlin.collections.a0_2.H0(src, 10));
					Iterator it = src.iterator();
					while (it.hasNext())
					{
						Object item = it.next();
						TypeConverter converter2 = lookupContext.utilConverter;
						converter2.getClass();
						String s = TypeConverter.stringify(item);
						dest.add(s);
					}

					TypeConverter converter3 = lookupContext.utilConverter;

					// Proceeds only for a Map with a primary key that is non-null and not rejected
					// by w2, and only when that key holds a value.
					if (obj != null && ((primary != null && !kotlin.text.o_2.w2(primary)) ? 0 : 1) == 0)
					{
						Object primaryValue = obj.get(primary);
						if (primaryValue != null)
						{
							Sequence primarySeq = TelviViaFunctionLookup.toSequence(primaryValue);

							Iterable src2 = (Iterable)dest;
							Collection pluralMap = new ArrayList(kotlin.collections.a0_2.H0(src2, 10));

							Iterator it2 = src2.iterator();
							while (it2.hasNext())
							{
								String curStr = (String)it2.next();

								String key;
								// A null or blank related name resolves to a null key, while its
								// position in dest is kept so the two lists stay index-aligned.
								if (curStr != null && !kotlin.text.o_2.w2(curStr))
								{
									boolean hasKey = obj.containsKey(curStr);

									if (!hasKey)
									{
										// Falls back to the plural key
										String candidate = curStr + "s";
										// The plural form is tried only when the exact name is
										// absent. With "comment" missing and "comments" present,
										// the key becomes "comments"; with both missing it is
										// null.
										boolean hasPlural = obj.containsKey(candidate);

										if (hasPlural)
										{
											key = candidate;
										}
										else
										{
											key = null;
										}
									}
									else
									{
										key = curStr;
									}
								}
								else
								{
									key = null;
								}

								// pluralMap holds exactly one entry per name in dest, in the same
								// order, and InflateFunction relies on that alignment.
								pluralMap.add(key);
							}

							// Each item of the primary collection is mapped by InflateFunction,
							// which is given both the resolved keys and the original names,
							// together with the whole map and the converter.
							InflateFunction mapper = new InflateFunction(lookupContext, (List) pluralMap, (List) dest, obj, converter3);
							Sequence mapped = kotlin.sequences.q_2.z2(primarySeq, mapper);
							List listResult = kotlin.sequences.q_2.F2(mapped);
							return listResult;
						}
					}

					// Reached when the map, the primary key or its value is missing.
					return EmptyList.INSTANCE;
				}

				case 16:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					TelviViaFunctionLookup lookup = lookupContext;
					Object value = kotlin.collections.s_2.y1(0, args);

					TypeConverter converter = lookup.utilConverter;
					Object typeArg = kotlin.collections.s_2.y1(1, args);
					converter.getClass();
					String typeStr = TypeConverter.stringify(typeArg);
					CoerceTarget.Companion.getClass();

					CoerceTarget targetType;

					// The type name is matched against "number", "boolean" and "currency" in that
					// order.
					boolean isNumber = kotlin.text.o_2.u2(typeStr, "number", true);
					if (isNumber)
					{
						targetType = CoerceTarget.NUMBER;
					}
					else
					{
						boolean isBoolean = kotlin.text.o_2.u2(typeStr, "boolean", true);
						if (isBoolean)
						{
							targetType = CoerceTarget.BOOLEAN;
						}
						else
						{
							boolean isCurrency = kotlin.text.o_2.u2(typeStr, "currency", true);
							if (isCurrency)
							{
								targetType = CoerceTarget.CURRENCY;
							}
							else
							{
								// Any other name, including a missing one, coerces to STRING.
								targetType = CoerceTarget.STRING;
							}
						}
					}

					return lookup.coerce(value, targetType);
				}

				case 17:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(1, args);

					Object target = args.get(0);
					Sequence sequence = null;
					if (target != null)
					{
						TelviViaFunctionLookup lookup = lookupContext;
						lookup.getClass();
						sequence = TelviViaFunctionLookup.toSequence(target);
					}

					TelviViaFunctionLookup lookup = lookupContext;
					Object fieldName = kotlin.collections.s_2.y1(1, args);
					kotlin.jvm.functions.Function1 fn = TelviViaFunctionLookup.createFieldLookupFunction(lookup, fieldName, stack);

					List result;
					// A null first argument gives an empty list rather than an error.
					if (sequence == null)
					{
						result = EmptyList.INSTANCE;
					}
					else
					{
						// Ordering comes from ComparatorFunction built with 1, the field function
						// and the lookup, and p_2 applies it to the sequence.
						ComparatorFunction comparator = new ComparatorFunction(1, fn, lookup);
						kotlin.sequences.p_2 ordered = new kotlin.sequences.p_2(sequence, comparator, 4);
						result = kotlin.sequences.q_2.F2(ordered);
					}

					return result;
				}

				case 18:
				{
					// chunk function
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(2, args);

					Object arrayArg = args.get(0);
					Sequence sequence;
					if (arrayArg != null)
					{
						TelviViaFunctionLookup lookup = lookupContext;
						lookup.getClass();
						sequence = TelviViaFunctionLookup.toSequence(arrayArg);
					}
					else
					{
						// A null array is replaced by the sequence e_2.a, so the call still
						// returns a list.
						sequence = kotlin.sequences.e_2.a;
					}

					Object countArg = args.get(1);
					TypeConverter converter = lookupContext.utilConverter;
					converter.getClass();
					// A chunk size that K cannot convert, and any size below 1, becomes 1;
					// chunk(list, 0) and chunk(list, "x") both use 1.
					Integer chunkCount = coil.a_2.K(countArg);
					int count;

					if (chunkCount != null)
					{
						count = chunkCount.intValue();
					}
					else
					{
						count = 1;
					}

					if (count < 1)
					{
						count = 1;
					}

					// The same count goes in as both arguments here and to e_2 below.
					u5.b_2.w(count, count);

					// Using the same value for both the window size and the step makes consecutive
					// chunks share no items.
					kotlin.collections.e0_2 windowed = new kotlin.collections.e0_2(sequence, count, count);
					List list = kotlin.sequences.q_2.F2(windowed);
					return list;
				}

				case 19:
				{
					// add function
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(2, args);

					// The date comes from args[0] with a null timezone, so its parsing does not
					// depend on args[2].
					Duration parsed = lookupContext.parseDateArgument(args, 0, stack, null);

					Object durationArg = kotlin.collections.s_2.y1(1, args);
					TypeConverter converter = lookupContext.utilConverter;
					converter.getClass();

					String durationStr = TypeConverter.stringify(durationArg);
					// A missing duration becomes the empty string, which is what addDuration then
					// receives.
					if (durationStr == null)
					{
						durationStr = "";
					}

					Object timezoneArg = kotlin.collections.s_2.y1(2, args);
					String timezone = TypeConverter.stringify(timezoneArg);

					// The timezone in args[2] applies only to the addition itself.
					return TelviViaFunctionLookup.addDuration(parsed, durationStr, timezone);
				}

				case 20:
				{
					// duration/diff function
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(2, args);

					String timezone = null;
					Object tzArg = kotlin.collections.s_2.y1(2, args);
					if (tzArg != null)
					{
						// The timezone uses toString rather than stringify, so any non-null object
						// is accepted as zone text.
						timezone = tzArg.toString();
					}

					// Both dates are parsed with the same timezone text, so they are interpreted
					// consistently.
					Duration startInstant = lookupContext.parseDateArgument(args, 0, stack, timezone);
					Duration endInstant = lookupContext.parseDateArgument(args, 1, stack, timezone);

					kotlinx.datetime.TimeZone zone = null;
					if (timezone != null)
					{
						try
						{
							kotlinx.datetime.TimeZone.Companion.getClass();
							// An invalid zone name raises IllegalTimeZoneException, which is
							// swallowed so that the fallback zone below is used.
							zone = ib.p_2.b(timezone);
						}
						catch (IllegalTimeZoneException e) {}

						if (zone == null)
						{
							kotlinx.datetime.TimeZone.Companion.getClass();
							zone = ib.p_2.a();
						}
					}
					else
					{
						kotlinx.datetime.TimeZone.Companion.getClass();
						zone = ib.p_2.a();
					}

					// Sort so first is earlier
					Pair pair;
					int cmp = startInstant.compareDuration(endInstant);
					// Sorting first makes every later difference non-negative, so the order of the
					// two arguments does not change the result.
					if (cmp <= 0)
					{
						pair = new Pair(startInstant, endInstant);
					}
					else
					{
						pair = new Pair(endInstant, startInstant);
					}

					Duration sorted1 = (Duration)pair.component1();
					Duration sorted2 = (Duration)pair.component2();

					kotlinx.datetime.Instant.Companion instantCompanion = kotlinx.datetime.Instant.Companion;
					long millis1 = sorted1.millis;
					instantCompanion.getClass();
					// Only the millis of each Duration are used, so any finer precision is lost
					// before the zone is applied.
					kotlinx.datetime.Instant instant1 = instantCompanion.fromEpochMilliseconds(millis1);

					long millis2 = sorted2.millis;
					kotlinx.datetime.Instant instant2 = instantCompanion.fromEpochMilliseconds(millis2);

					ZonedDateTime zdt1 = ua.l_2.D(instant1, zone);
					ZonedDateTime zdt2 = ua.l_2.D(instant2, zone);

					// java.time counts whole months only, so a partial month is left over for the
					// next step.
					long monthsBetween = zdt1.until(zdt2, ChronoUnit.MONTHS);

					// Stepping forward by whole months before counting days keeps month-end and
					// DST handling inside java.time.
					ZonedDateTime thisZdt = zdt1.plusMonths(monthsBetween);
					ua.l_2.L(thisZdt, "thisZdt.plusMonths(months)");

					// The remainder after the months is counted in whole days, and whatever is
					// left after that is counted in nanoseconds.
					long daysBetween = thisZdt.until(zdt2, ChronoUnit.DAYS);

					ZonedDateTime thisZdt2 = thisZdt.plusDays(daysBetween);
					ua.l_2.L(thisZdt2, "thisZdt.plusDays(days)");

					long nanosBetween = thisZdt2.until(zdt2, ChronoUnit.NANOS);

					// The months must fit in an Int; a span of more than about 178 million years
					// triggers this exception.
					if (monthsBetween > 0x7FFFFFFFL || monthsBetween < -2147483648L)
					{
						StringBuilder sb = new StringBuilder();
						sb.append("The number of months between ");
						sb.append(instant1);
						sb.append(" and ");
						sb.append(instant2);
						sb.append(" does not fit in an Int");
						String msg = sb.toString();
						throw new DateTimeArithmeticException(msg);
					}
					int months = (int)monthsBetween;
					// After the whole months are removed, fewer than about 31 days remain, so this
					// cast cannot overflow.
					int days = (int)daysBetween;

					kotlinx.datetime.DateTimePeriod period;
					if (nanosBetween != 0)
					{
						// Both branches build the same period; the nanoseconds are spread into
						// hours, minutes and seconds, and the months into years and months.
						period = kotlinx.datetime.DateTimePeriodKt.buildDateTimePeriod(months, days, nanosBetween);
					}
					else
					{
						period = kotlinx.datetime.DateTimePeriodKt.buildDateTimePeriod(months, days, 0L);
					}

					Map map = new LinkedHashMap();

					// Worked example with no offset change: 15 Jan 08:00 to 20 Mar 10:30 gives 2
					// months, 5 days and 2.5 hours. The units are years 0, months 2, days 5, hours
					// 2, minutes 30, seconds 0.
					Pair[] pairs = new Pair[6];
					int years = period.getYears();
					Integer yearsInt = Integer.valueOf(years);
					pairs[0] = new Pair("years", yearsInt);

					int months2 = period.getMonths();
					Integer monthsInt = Integer.valueOf(months2);
					pairs[1] = new Pair("months", monthsInt);

					int days2 = period.getDays();
					Integer daysInt = Integer.valueOf(days2);
					pairs[2] = new Pair("days", daysInt);

					int hours = period.getHours();
					Integer hoursInt = Integer.valueOf(hours);
					pairs[3] = new Pair("hours", hoursInt);

					int minutes = period.getMinutes();
					Integer minutesInt = Integer.valueOf(minutes);
					pairs[4] = new Pair("minutes", minutesInt);

					int seconds = period.getSeconds();
					Integer secondsInt = Integer.valueOf(seconds);
					pairs[5] = new Pair("seconds", secondsInt);

					int mapCap = org.slf4j.helpers.c_2.T(6);
					Map tmp = new LinkedHashMap(mapCap);
					// The six pairs are copied into an insertion-ordered map, so the loop below
					// visits them from years down to seconds.
					kotlin.collections.a0_2.d1(tmp, pairs);

					// Leading zero units are left out
					Iterable entries = (Iterable)tmp.entrySet();
					Iterator it = entries.iterator();
					while (it.hasNext())
					{
						Object item = it.next();
						Map.Entry entry = (Map.Entry)item;

						boolean isEmpty = map.isEmpty();
						// A zero is dropped only while nothing has been kept yet. In the example
						// above, years is dropped but seconds 0 stays; a zero span gives an empty
						// map, and fractions of a second never appear.
						if (isEmpty && ((Number)entry.getValue()).intValue() == 0)
						{
							continue;
						}

						Object key = entry.getKey();
						Object value2 = entry.getValue();
						map.put(key, value2);
					}

					// Only units from the first non-zero one through seconds appear in the result.
					return map;
				}

				case 21:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(2, args);

					Object source = kotlin.collections.s_2.y1(0, args);
					JsMemberLookup lookup = null;

					boolean isLookup = source instanceof JsMemberLookup;
					if (isLookup)
					{
						lookup = (JsMemberLookup)source;
					}

					JsMemberLookup varSource = lookup;
					// The first argument must be a JsMemberLookup, and the error message includes
					// what was actually passed.
					if (lookup == null)
					{
						StringBuilder sb = new StringBuilder();
						sb.append("First argument must be variable source, not ");
						Object firstArg = args.get(0);
						sb.append(firstArg);
						String msg = sb.toString().toString();
						throw new IllegalArgumentException(msg);
					}

					TypeConverter converter = lookupContext.utilConverter;
					Object varNameArg = kotlin.collections.s_2.y1(1, args);
					converter.getClass();

					String varName = TypeConverter.stringify(varNameArg);
					String varNameStr = varName != null ? varName : "";

					// The variable is resolved by name in the current stack; a missing name
					// becomes "".
					Object variableObj = varSource.resolve(stack, varNameStr);
					if (variableObj != null)
					{
						Variable variable;
						long result;

						// Two kinds of holder are accepted: a Variable itself, or a VariableBox2
						// whose monitor answers on its behalf.
						boolean isVariable = variableObj instanceof Variable;
						if (isVariable)
						{
							variable = (Variable)variableObj;
							result = variable.refreshLastUpdated(stack);
						}
						else
						{
							boolean isVariableBox = variableObj instanceof VariableBox2;
							if (isVariableBox)
							{
								VariableBox2 variableBox = (VariableBox2)variableObj;
								result = variableBox.monitor.refreshLastUpdated(stack);
							}
							else
							{
								// Any other resolved object is rejected, and the message carries
								// the variable name.
								StringBuilder sb = new StringBuilder();
								sb.append(varNameStr);
								sb.append(" is not a variable");
								String msg = sb.toString();
								throw new RuntimeException(msg);
							}
						}

						return Long.valueOf(result);
					}

					JGOJsLookupError.Companion.getClass();
					// An unresolved name throws the shared NOT_FOUND instance rather than
					// returning a value.
					throw JGOJsLookupError.NOT_FOUND;
				}

				case 22:
				{
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					TextSearch textSearch = TelviViaFunctionLookup.Companion;

					TypeConverter converter = lookupContext.utilConverter;
					Object query = kotlin.collections.s_2.y1(0, args);
					converter.getClass();
					String queryStr = TypeConverter.stringify(query);

					Object emptyResultArg = kotlin.collections.s_2.y1(1, args);
					TypeConverter converter2 = lookupContext.utilConverter;
					converter2.getClass();
					// Both flags default to true when missing or when F cannot convert them.
					Boolean emptyResultFlag = coil.a_2.F(emptyResultArg);

					boolean emptyResultVal = true;
					if (emptyResultFlag != null) emptyResultVal = emptyResultFlag.booleanValue();

					Object wholeWordsArg = kotlin.collections.s_2.y1(2, args);
					Boolean wholeWords = coil.a_2.F(wholeWordsArg);

					boolean wholeWordsVal = true;
					if (wholeWords != null) wholeWordsVal = wholeWords.booleanValue();

					textSearch.getClass();

					// The search target is the node at the top of the stack, and it is used only
					// when it is a Box.
					ObservableNode node = stack.topNode();
					Box topNodeBox = null;
					if (node instanceof Box)
					{
						Box box = (Box)node;
						topNodeBox = box;
					}

					// Only null or zero-length text counts as empty here; whitespace such as " "
					// is still searched for.
					boolean queryBlank = true;
					if (queryStr != null)
					{
						if (queryStr.length() != 0) queryBlank = false;
					}

					boolean result = false;
					if (queryBlank)
					{
						// An empty query returns the caller's chosen default without searching, so
						// it works even with no Box on the stack.
						result = emptyResultVal;
					}
					else if (topNodeBox != null)
					{
						// With a non-empty query but no Box on top of the stack, result keeps its
						// false default.
						boolean contains = TextSearch.containsText(stack, topNodeBox, queryStr, wholeWordsVal);
						result = contains;
					}

					return Boolean.valueOf(result);
				}

				case 23:
				{
					// count function
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(1, args);

					Object value = kotlin.collections.s_2.y1(0, args);
					TelviViaFunctionLookup lookup = lookupContext;
					lookup.getClass();

					if (value == null)
					{
						// A null argument counts as 0.
						return Integer.valueOf(0);
					}

					boolean isNumber = value instanceof Number;
					if (isNumber)
					{
						Number num = (Number)value;
						// A number is returned unchanged rather than counted, so 2.5 yields 2.5.
						return num;
					}

					boolean isBoolean = value instanceof Boolean;
					if (isBoolean)
					{
						Boolean bool = (Boolean)value;
						int result = 0;
						// Booleans count as 1 for true and 0 for false.
						if (bool.booleanValue()) result = 1;
						return Integer.valueOf(result);
					}

					boolean isString = value instanceof String;
					if (isString)
					{
						CharSequence str = (CharSequence)value;
						int len = str.length();
						return Integer.valueOf(len);
					}

					boolean isList = value instanceof List;
					if (isList)
					{
						List list = (List)value;
						int size = list.size();
						return Integer.valueOf(size);
					}

					boolean isMap = value instanceof Map;
					if (isMap)
					{
						Map map = (Map)value;
						int size = map.size();
						return Integer.valueOf(size);
					}

					// Any other single value counts as 1, including sets and sequences that are
					// neither List nor Map.
					return Integer.valueOf(1);
				}

				case 24:
				{
					// resolveJson function
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(2, args);

					Object jsonSource = kotlin.collections.s_2.y1(0, args);
					TypeConverter converter = lookupContext.utilConverter;
					Object propertyPathArg = kotlin.collections.s_2.y1(1, args);
					converter.getClass();
					String propertyPath = TypeConverter.stringify(propertyPathArg);

					JsLookup fallback = lookupContext.fallbackLookup;
					ua.l_2.M(fallback, "treeObjectLookup");

					JsonSerialization parser = lookupContext.parser;
					ua.l_2.M(parser, "json");

					// A JSON string is decoded as a map first and as a list only when map decoding
					// gives null; a string that is neither leaves jsonSource as whatever
					// decodeList returned.
					if (jsonSource instanceof String)
					{
						String jsonStr = (String)jsonSource;

						Map decoded = parser.decodeMap(jsonStr);
						if (decoded != null)
						{
							jsonSource = decoded;
						}
						else
						{
							// Non-string sources skip decoding and are resolved as they are.
							Object listSource = parser.decodeList(jsonStr);
							jsonSource = listSource;
						}
					}

					Object resolved = null;
					try
					{
						// Lets javac accept the catch of an exception that Kotlin code throws undeclared
						if (false)
						{
							throw (JGOJsLookupError)null;
						}
						JsLookup.Companion.getClass();
						// The path is resolved against the decoded source using fallback for tree
						// lookups in the current stack.
						resolved = LookupPathResolver.resolvePath(fallback, jsonSource, propertyPath, stack);
					}
					catch (JGOJsLookupError e)
					{
						// A lookup failure is reported rather than rethrown, so a bad path yields
						// "" below. No report is made when the stack has no top node or that node
						// has no context or logger.
						ObservableNode node = stack.topNode();
						if (node != null)
						{
							BoxLogContext logContext = node.getBoxContext();
							if (logContext != null)
							{
								AppLogger logger = logContext.logger;
								if (logger != null)
								{
									// Lookup failures are logged with CONTENT severity.
									logger.report(JGOLogger.ReportedError.Severity.CONTENT, e);
								}
							}
						}
					}

					// A null result becomes the empty string, so callers never see null here.
					if (resolved != null)
					{
						return resolved;
					}

					String emptyStr = "";
					return emptyStr;
				}

				case 25:
				{
					// formatDate function
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					Object dateArg = kotlin.collections.s_2.y1(0, args);

					TypeConverter converter = lookupContext.utilConverter;
					Object formatArg = kotlin.collections.s_2.y1(1, args);
					converter.getClass();
					String format = TypeConverter.stringify(formatArg);
					String formatStr = format != null ? format : "";

					Object localeArg = kotlin.collections.s_2.y1(2, args);
					TypeConverter converter2 = lookupContext.utilConverter;
					converter2.getClass();
					String localeStr = TypeConverter.stringify(localeArg);

					TelviViaFunctionLookup lookup = lookupContext;
					LocaleProvider localeProvider = (LocaleProvider)lookup.infraProvider;
					LocaleInfo localeInfo = localeProvider.currentLocale();

					com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 scheduler = lookup.scheduler;
					// The locale text from args[2] is used both when parsing the date and when
					// formatting it.
					Duration parsedDate = converter2.toDate(dateArg, stack, scheduler, localeStr);
					if (parsedDate != null)
					{
						JGODateFormat.Companion.getClass();
						// The format object is built from the format text and the current locale;
						// a missing format is passed as "".
						JGODateFormat formatObj = FormatFactory.create(formatStr, localeInfo);

						lookup = lookupContext;
						NumberFormatter formatter = lookup.dateProvider;
						String formatted = formatter.formatForLocale(parsedDate, formatObj, localeStr, localeInfo);

						// A formatter returning null is turned into "", as is an unparseable date
						// below.
						if (formatted == null)
						{
							String defaultStr = "";
							return defaultStr;
						}
						return formatted;
					}

					String defaultStr = "";
					return defaultStr;
				}

				case 26:
				{
					// parseDate function
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");
					JsCallable.Companion.getClass();
					ArgumentValidator.checkArgCount(1, args);

					TypeConverter converter = lookupContext.utilConverter;
					Object dateArg = args.get(0);
					converter.getClass();

					String dateStr = TypeConverter.stringify(dateArg);
					String dateStrNonNull = "";
					if (dateStr != null) dateStrNonNull = dateStr;

					Object formatArg = kotlin.collections.s_2.y1(1, args);
					TypeConverter converter2 = lookupContext.utilConverter;
					converter2.getClass();
					String format = TypeConverter.stringify(formatArg);

					Object timezoneArg = kotlin.collections.s_2.y1(2, args);
					String timezone = TypeConverter.stringify(timezoneArg);

					TelviViaFunctionLookup lookup = lookupContext;
					Duration parsed;
					// With no usable format text the date is parsed by DateFactory; otherwise the
					// explicit format is applied with the current locale.
					if (format == null || kotlin.text.o_2.w2(format))
					{
						lookup.dateFactory.getClass();
						parsed = DateFactory.parse(dateStrNonNull, timezone);
					}
					else
					{
						LocaleProvider localeProvider = (LocaleProvider)lookup.infraProvider;
						LocaleInfo localeInfo = localeProvider.currentLocale();

						NumberFormatter formatter = lookup.dateProvider;
						// args[2] is passed here as the timezone, whereas the date-formatting
						// cases pass their args[2] as locale text.
						parsed = formatter.parseWithFormat(dateStrNonNull, format, localeInfo, timezone);
					}
					return parsed;
				}

				case 27:
				{
					// formatFriendlyDate function
					ua.l_2.M(stack, "$this$JGOJsCallable");
					ua.l_2.M(args, "args");

					Object dateArg = kotlin.collections.s_2.y1(0, args);

					TypeConverter converter = lookupContext.utilConverter;
					Object formatArg = kotlin.collections.s_2.y1(1, args);
					converter.getClass();
					String format = TypeConverter.stringify(formatArg);
					String formatStr = format != null ? format : "";

					Object localeArg = kotlin.collections.s_2.y1(2, args);
					TypeConverter converter2 = lookupContext.utilConverter;
					converter2.getClass();
					String localeStr = TypeConverter.stringify(localeArg);

					TelviViaFunctionLookup lookup = lookupContext;
					NumberFormatter localization = lookup.dateProvider;
					ua.l_2.M(localization, "localization");

					com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 scheduler = lookup.scheduler;

					// An unparseable or missing date gives "" before the current time is read.
					Duration parsedDate = converter2.toDate(dateArg, stack, scheduler, localeStr);
					if (parsedDate == null) return "";

					// The reference value comes from scheduler.a with the current stack, so Today
					// and Yesterday are judged against it.
					Duration now = scheduler.a(stack);

					TelviViaFunctionLookup lookup2 = lookupContext;
					LocaleProvider localeProvider = (LocaleProvider)lookup2.infraProvider;
					LocaleInfo localeInfo = localeProvider.currentLocale();

					// The English labels apply only when the current locale's language is "en";
					// every other language goes straight to normal formatting.
					boolean isEnglish = ua.l_2.C(localeInfo.language, "en");
					if (isEnglish)
					{
						JGODate nowDate = localization.parseNumber(now, localeStr).date;

						String yesterdayStr = "-P1D";
						// Yesterday is the reference minus one day, and localeStr is passed as the
						// timezone argument of addDuration.
						Duration yesterday = TelviViaFunctionLookup.addDuration(now, yesterdayStr, localeStr);

						JGODate yesterdayDate = localization.parseNumber(yesterday, localeStr).date;

						JGODate parsedDateDate = localization.parseNumber(parsedDate, localeStr).date;

						// The comparison works on calendar dates from parseNumber, so any time on
						// the same day counts as Today.
						boolean isToday = ua.l_2.C(parsedDateDate, nowDate);
						if (isToday)
						{
							String todayStr = "Today";
							return todayStr;
						}

						// Tested only after Today fails, so a date equal to both can only produce
						// Today.
						boolean isYesterday = ua.l_2.C(parsedDateDate, yesterdayDate);
						if (isYesterday)
						{
							String yesterdayLabel = "Yesterday";
							return yesterdayLabel;
						}
					}

					JGODateFormat.Companion.getClass();
					// Dates that are neither today nor yesterday, or any date in a non-English
					// locale, fall back to the normal pattern formatting.
					JGODateFormat formatObj = FormatFactory.create(formatStr, localeInfo);

					String formatted = localization.formatForLocale(parsedDate, formatObj, localeStr, localeInfo);
					// Unlike the plain date-format case, a null from formatForLocale is returned
					// as null here rather than replaced by "".
					return formatted;
				}

				case 28:
					// Id 28 is the only case handled by formatNumber.
					return formatNumber(stack, args);

				default:
					// Every id not listed, including negative ones, ends up in the version check.
					return isPlatformVersionAtLeast(stack, args);
			}
		}
		catch (Throwable t)
		{
			// Every throwable, checked or not, is rethrown as itself rather than wrapped, so
			// callers see the original type and stack trace.
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable, checked ones too, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is erased, so the original throwable propagates unchanged. The
		// RuntimeException return type only lets callers write throw sneakyThrow(t); no value is
		// ever returned.
		throw (T)thrown;
	}
}
