@file:JvmName("MoneyAmounts")

package money

import amounts.MoneyConversions
import com.calreren.sdk.util.Money

/** An atomic amount (cents) as US dollars, e.g. 1250 -> 12.5 USD. */
fun Long.toMoney(): Money = MoneyConversions.fromLongAmount(this)

/** This amount in atomic units (cents), rounded to the nearest cent. */
fun Money.toAtomicAmount(): Long = MoneyConversions.toLongAmount(this)
