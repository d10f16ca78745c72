package content

/** ktor's text request body under its short name. */
typealias TextContent = io.ktor.http.content.TextContent
