package com.calreren.sdk.network

/**
 * A log line of the event source (EventSourceLogger): the library's message pattern with each
 * "{}" replaced, in order, by the next argument; built only when the logger asks for it.
 */
internal class EventSourceLogMessage(
    private val pattern: String,
    private vararg val args: Any?,
) : () -> String {
    override fun invoke(): String {
        val out = StringBuilder()
        var start = 0
        var next = 0
        while (true) {
            val at = pattern.indexOf("{}", start)
            if (at < 0 || next >= args.size) break
            out.append(pattern, start, at).append(args[next++])
            start = at + 2
        }
        return out.append(pattern, start, pattern.length).toString()
    }
}
