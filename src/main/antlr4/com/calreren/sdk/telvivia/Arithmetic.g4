/*
 * The expression language of attribute values ("^1 + 2", "a.b ? x : y", "xs.map(x => x * 2)"):
 * a JavaScript-like expression grammar.
 *
 * The hand-written parse-tree classes in com.calreren.sdk.telvivia depend on the numbers this grammar
 * produces, so keep them when you change it:
 *  - rule indices 0-16 are the order of the parser rules below (RuleContextBase returns 5,
 *    NumberLiteralContext 10, and so on);
 *  - token types 37-44 are Ellipsis, NullLiteral, BooleanLiteral, DecimalLiteral, HexIntegerLiteral,
 *    OctalIntegerLiteral, Identifier and StringLiteral: the lexer rules are numbered in order, so
 *    exactly 36 lexer rules (no fragments) come before Ellipsis, and every literal the parser rules
 *    use is one of them (no implicit T__ tokens);
 *  - the labels of singleExpression, in alphabetical order, are TelviViaExpressionContext's
 *    alternatives 0-22 (TernaryExpression has its own class). ArithmeticTreeBuilder maps them.
 */
grammar Arithmetic;

// 0
entry
    : singleExpression EOF
    ;

// 1: the argument list of a call, "(a, ...b)"
arguments
    : '(' argumentList? ')'
    ;

// 2: the items of a call or of an array literal
argumentList
    : argument (',' argument)* ','?
    ;

// 3: one item; "..." spreads it
argument
    : Ellipsis? singleExpression
    ;

// 4: the contents of "x[...]"
expressionSequence
    : singleExpression (',' singleExpression)*
    ;

// 5: the order of the alternatives is the precedence, highest first
singleExpression
    : singleExpression '[' expressionSequence ']'                          # MemberIndexExpression
    | singleExpression '.' identifierName                                  # MemberDotExpression
    | singleExpression arguments                                           # ArgumentsExpression
    | '+' singleExpression                                                 # UnaryPlusExpression
    | '-' singleExpression                                                 # UnaryMinusExpression
    | '~' singleExpression                                                 # BitNotExpression
    | '!' singleExpression                                                 # NotExpression
    | singleExpression ('*' | '/' | '%') singleExpression                  # MultiplicativeExpression
    | singleExpression ('+' | '-') singleExpression                        # AdditiveExpression
    | singleExpression ('<<' | '>>' | '>>>') singleExpression              # BitShiftExpression
    | singleExpression ('<' | '>' | '<=' | '>=') singleExpression          # RelationalExpression
    | singleExpression ('==' | '!=' | '===' | '!==') singleExpression      # EqualityExpression
    | singleExpression '&' singleExpression                                # BitAndExpression
    | singleExpression '^' singleExpression                                # BitXOrExpression
    | singleExpression '|' singleExpression                                # BitOrExpression
    | singleExpression '&&' singleExpression                               # LogicalAndExpression
    | singleExpression '||' singleExpression                               # LogicalOrExpression
    | <assoc = right> singleExpression '?' singleExpression ':' singleExpression # TernaryExpression
    | arrowFunction                                                        # ArrowFunctionExpression
    | Identifier                                                           # IdentifierExpression
    | literal                                                              # LiteralExpression
    | arrayLiteral                                                         # ArrayLiteralExpression
    | objectLiteral                                                        # ObjectLiteralExpression
    | '(' singleExpression ')'                                             # ParenthesizedExpression
    ;

// 6: "x => x * 2", "(a, b) => a + b", "() => 1"
arrowFunction
    : arrowFunctionParameters '=>' arrowFunctionBody
    ;

// 7
arrowFunctionParameters
    : Identifier
    | '(' (Identifier (',' Identifier)*)? ')'
    ;

// 8
arrowFunctionBody
    : singleExpression
    ;

// 9
literal
    : NullLiteral
    | BooleanLiteral
    | StringLiteral
    | numericLiteral
    ;

// 10
numericLiteral
    : DecimalLiteral
    | HexIntegerLiteral
    | OctalIntegerLiteral
    ;

// 11
arrayLiteral
    : '[' argumentList? ']'
    ;

// 12
objectLiteral
    : '{' propertyAssignments? '}'
    ;

// 13
propertyAssignments
    : propertyAssignment (',' propertyAssignment)* ','?
    ;

// 14
propertyAssignment
    : propertyName ':' singleExpression                                    # PropertyExpressionAssignment
    ;

// 15: a key is an identifier, a string or a number
propertyName
    : identifierName
    | StringLiteral
    | numericLiteral
    ;

// 16
identifierName
    : Identifier
    ;

// Tokens 1-36
OpenBracket          : '[';
CloseBracket         : ']';
OpenParen            : '(';
CloseParen           : ')';
OpenBrace            : '{';
CloseBrace           : '}';
Comma                : ',';
QuestionMark         : '?';
Colon                : ':';
Dot                  : '.';
Arrow                : '=>';
Plus                 : '+';
Minus                : '-';
BitNot               : '~';
Not                  : '!';
Multiply             : '*';
Divide               : '/';
Modulus              : '%';
RightShiftArithmetic : '>>';
LeftShiftArithmetic  : '<<';
RightShiftLogical    : '>>>';
LessThan             : '<';
MoreThan             : '>';
LessThanEquals       : '<=';
GreaterThanEquals    : '>=';
Equals_              : '==';
NotEquals            : '!=';
IdentityEquals       : '===';
IdentityNotEquals    : '!==';
BitAnd               : '&';
BitXOr               : '^';
BitOr                : '|';
And                  : '&&';
Or                   : '||';
WhiteSpaces          : [\t\u000B\u000C\u0020\u00A0\uFEFF]+ -> skip;
LineTerminator       : [\r\n\u2028\u2029] -> skip;

// Tokens 37-44
Ellipsis             : '...';
NullLiteral          : 'null';
BooleanLiteral       : 'true' | 'false';
// An integer that fits a long is read as a Long, anything else as a Double
DecimalLiteral
    : DecimalIntegerLiteral '.' [0-9]* ExponentPart?
    | '.' [0-9]+ ExponentPart?
    | DecimalIntegerLiteral ExponentPart?
    ;
HexIntegerLiteral    : '0' [xX] HexDigit+;
// The whole text is read in base 8: "017" is 15
OctalIntegerLiteral  : '0' [0-7]+;
Identifier           : IdentifierStart IdentifierPart*;
// Quotes are kept in the text; TelviViaEvaluator.unescapeString removes them
StringLiteral
    : '"' DoubleStringCharacter* '"'
    | '\'' SingleStringCharacter* '\''
    ;

fragment DoubleStringCharacter : ~["\\] | '\\' .;
fragment SingleStringCharacter : ~['\\] | '\\' .;
fragment DecimalIntegerLiteral : '0' | [1-9] [0-9]*;
fragment ExponentPart          : [eE] [+-]? [0-9]+;
fragment HexDigit              : [0-9a-fA-F];
fragment IdentifierStart       : [\p{L}$_];
fragment IdentifierPart        : [\p{L}\p{Nd}\p{Mn}\p{Mc}\p{Pc}$\u200C\u200D];
