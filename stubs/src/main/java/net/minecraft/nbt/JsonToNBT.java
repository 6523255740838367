// Stand-in for the host class net.minecraft.nbt.JsonToNBT (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.nbt;

import java.util.regex.Pattern;

// Reads the text form that the tags' toString writes: {key:value,...}, [a,b], "text", 1b, 2s, 3, 4L.
public class JsonToNBT {
	private static final Pattern NUMBER = Pattern.compile("[-+]?\\d+[bBsSlL]?");

	private final String text;
	private int pos;

	private JsonToNBT(String text) {
		this.text = text;
	}

	public static NBTTagCompound func_180713_a(String text) {
		JsonToNBT p = new JsonToNBT(text);
		NBTTagCompound tag = p.compound();
		p.skip();
		if (p.pos != text.length())
			throw p.error("trailing data");
		return tag;
	}

	/**
	 * Parse errors come as an unchecked IllegalArgumentException in this stub, whereas the game's
	 * parser throws its checked NBTException.
	 */
	private IllegalArgumentException error(String what) {
		return new IllegalArgumentException(what + " at " + pos + ": " + text);
	}

	private void skip() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}

	private char peek() {
		skip();
		if (pos >= text.length())
			throw error("unexpected end");
		return text.charAt(pos);
	}

	private void expect(char c) {
		if (peek() != c)
			throw error("expected '" + c + "'");
		pos++;
	}

	private NBTTagCompound compound() {
		expect('{');
		NBTTagCompound tag = new NBTTagCompound();
		if (peek() == '}') {
			pos++;
			return tag;
		}
		do {
			String key = peek() == '"' || peek() == '\'' ? quoted() : bare();
			if (key.isEmpty())
				throw error("empty key");
			expect(':');
			tag.func_74782_a(key, value());
		} while (next('}'));
		return tag;
	}

	private NBTTagList list() {
		expect('[');
		NBTTagList list = new NBTTagList();
		if (peek() == ']') {
			pos++;
			return list;
		}
		do {
			list.func_74742_a(value());
		} while (next(']'));
		return list;
	}

	// After an element: true on ',' (more follow), false on the closing bracket.
	private boolean next(char close) {
		char c = peek();
		pos++;
		if (c == ',')
			return true;
		if (c == close)
			return false;
		pos--;
		throw error("expected ',' or '" + close + "'");
	}

	private NBTBase value() {
		char c = peek();
		if (c == '{')
			return compound();
		if (c == '[')
			return list();
		if (c == '"' || c == '\'')
			return new NBTTagString(quoted());
		String s = bare();
		if (s.isEmpty())
			throw error("expected a value");
		if (s.equals("true") || s.equals("false"))
			return new NBTTagByte((byte) (s.equals("true") ? 1 : 0));
		// Only whole numbers become number tags here; decimals such as 1.5 or 2.0f fall through
		// and stay strings, unlike the game's parser, which reads them as double and float tags.
		if (NUMBER.matcher(s).matches()) {
			try {
				switch (Character.toLowerCase(s.charAt(s.length() - 1))) {
				case 'b':
					return new NBTTagByte(Byte.parseByte(s.substring(0, s.length() - 1)));
				case 's':
					return new NBTTagShort(Short.parseShort(s.substring(0, s.length() - 1)));
				case 'l':
					return new NBTTagLong(Long.parseLong(s.substring(0, s.length() - 1)));
				default:
					return new NBTTagInt(Integer.parseInt(s));
				}
			} catch (NumberFormatException e) {
				// out of range for its type: kept as text, as an unquoted word is
			}
		}
		return new NBTTagString(s);
	}

	private String bare() {
		skip();
		int start = pos;
		while (pos < text.length() && "{}[],:\"'".indexOf(text.charAt(pos)) < 0 && !Character.isWhitespace(text.charAt(pos)))
			pos++;
		return text.substring(start, pos);
	}

	private String quoted() {
		char q = text.charAt(pos++);
		StringBuilder b = new StringBuilder();
		while (true) {
			if (pos >= text.length())
				throw error("unterminated string");
			char c = text.charAt(pos++);
			if (c == q)
				return b.toString();
			if (c == '\\') {
				if (pos >= text.length())
					throw error("unterminated string");
				c = text.charAt(pos++);
			}
			b.append(c);
		}
	}
}
