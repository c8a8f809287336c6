// Stand-in for emoji2's EmojiSpan, the span that deletion widens over; it draws nothing.
package F0

class w_2
