/*
 * Loads the emoji order list and emoji bitmaps, either from bundled assets or from files under
 * emojiDir, and turns emoji text into drawables and spans. refreshOrder picks the source of the
 * order. Each loader posts a task through DelayedTasks that refills EmojiTextUtils.emojiNames with
 * the new list. getDrawable maps an emoji, after an alias lookup, to hex codes and returns null
 * unless emojiNames holds that code. Its bitmaps are decoded lazily and shared through
 * bitmapCache. EmojiGridAdapter copies emojiNames after a refresh and decodes each cell's image on
 * every getView call.
 */
package app.config6;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.kwai.plugin.dva.split.SplitAssetHelper;
import com.velbeno.gifshow.util.BundledAssetList;

import appenv.AppEnv;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.DelayedTasks;
import utils.LazyBitmapDrawable;
import ioutil.StreamUtils;
import utils.StringUtils;

public class EmojiLoader {

	/**
	 * Paths are built by plain concatenation, so this prefix needs a trailing separator to point
	 * inside the directory.
	 */
	public static String emojiDir = "";

	/**
	 * Keyed by the hex code string from toHexCodes.
	 */
	public static final Map<String, Bitmap> bitmapCache = new ConcurrentHashMap<>();

	public static void loadOrderFromAssets() {
		// One emoji id per line. On an IO error, the lines read so far are still posted.
		List<String> tempList = new ArrayList<>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				SplitAssetHelper.open(AppEnv.CONTEXT.getAssets(), "emoji/emoji_order.txt")))) {
			String emojiId;
			while ((emojiId = reader.readLine()) != null) {
				tempList.add(emojiId);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// emojiNames changes only when the posted task runs, so callers see the old list until
		// then.
		DelayedTasks.post(new ReplaceEmojiOrder(tempList));
	}

	public static void refreshOrder() {
		try {
			File orderFile = new File(emojiDir + "emoji_order.txt");
			// With a disk order file, the prune runs when emojiNames holds fewer names than the
			// directory's entry count less one. For example, 10 names against 12 entries (11 after
			// the subtraction) triggers it.
			if (orderFile.exists() && EmojiTextUtils.emojiNames.size() < (new File(emojiDir)).list().length - 1) {
				pruneOrderFromDisk();
			} else if (!orderFile.exists() && EmojiTextUtils.emojiNames.size() != BundledAssetList.listAssets(AppEnv.get().getContext(), "emoji/").length - 1) {
				loadOrderFromAssets();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the disk order, then appends each .png base name in emojiDir that the order does not
	 * list, so listed names keep their file order first.
	 */
	public static void pruneOrderFromDisk() {
		File orderFile = new File((emojiDir) + "emoji_order.txt");

		List<String> order;
		if (!orderFile.exists()) {
			order = Collections.emptyList();
		} else {
			order = new ArrayList<>();

			try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(orderFile)))) {
				while (true) {
					String name = reader.readLine();
					if (name == null) {
						break;
					}
					order.add(name);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		final List<String> extraNames = new ArrayList<>();
		// An absent or empty file, or a read failure before the first line, posts nothing and
		// leaves emojiNames as it was.
		if (order.isEmpty()) {
			return;
		}

		// Collects the names of .png files that are missing from the order list
		new File(emojiDir).list(new FilenameFilter() {
			@Override
			public boolean accept(final File dir, final String name) {
				if (name.endsWith(".png")) {
					String baseName = name.replace(".png", "");
					if (!order.contains(baseName)) {
						extraNames.add(baseName);
					}
				}
				// Returning false keeps list() from collecting anything; the filter runs only for
				// its effect on extraNames.
				return false;
			}
		});

		// The names in extraNames are absent from order by construction, so they are appended
		// after the existing entries.
		order.addAll(extraNames);

		DelayedTasks.post(new PruneEmojiOrder(order));
	}

	/**
	 * Writes "0x" plus hex digits for each UTF-16 char, padding short results to four digits. For
	 * example, a char whose hex is "41" becomes "0x0041". A surrogate pair yields two groups.
	 */
	public static String toHexCodes(String emoji) {
		char[] chars = emoji.toCharArray();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < emoji.length(); i++) {
			StringBuilder append = sb.append("0x");
			String s = StringUtils.normalize(Integer.toHexString(chars[i]));
			if (s.length() < 4) {
				StringBuilder builder = new StringBuilder(s);
				while (builder.length() < 4) {
					builder.insert(0, "0");
				}
				s = builder.toString();
			}
			append.append(s);
		}
		return sb.toString();
	}

	/**
	 * The parameter is the emoji text, swapped first for its alias when PluginLoaderContext lists
	 * one.
	 */
	public static Drawable getDrawable(String fallbackDrawable, Resources resources) {
		String text = PluginLoaderContext.emojiAliases.get(fallbackDrawable);
		fallbackDrawable = text != null ? text : fallbackDrawable;
		String code = toHexCodes(fallbackDrawable);
		if (!EmojiTextUtils.emojiNames.contains(code)) {
			return null;
		}
		Map<String, Bitmap> cache = bitmapCache;
		// On a cache miss, the lazy drawable defers decoding until its bitmap is first requested;
		// a hit wraps the cached bitmap directly.
		if (!cache.containsKey(code)) {
			return new LazyBitmapDrawable() {
				@Override
				public Bitmap provideBitmap() {
					Bitmap bitmap = bitmapCache.get(code);
					if (bitmap != null) {
						return bitmap;
					} else {
						bitmap = loadBitmap(code);
						if (bitmap == null) {
							// A failed decode caches a 1x1 transparent bitmap, so later requests
							// for that code do not try to load it again.
							bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
						}

						bitmapCache.put(code, bitmap);
						return bitmap;
					}
				}
			};
		} else {
			return new BitmapDrawable(bitmapCache.get(code));
		}
	}

	/**
	 * Returns null when the text is not Spanned or no ReplacementSpan overlaps start..end.
	 * Otherwise it returns one flag per char of the whole text, marking every position any such
	 * span covers, including positions outside the range.
	 */
	public static boolean[] getReplacedMask(CharSequence text, int start, int end) {
		boolean[] replaceMask = null;

		if (text instanceof Spanned) {
			Spanned spanned = (Spanned) text;

			ReplacementSpan[] replacementSpans = spanned.getSpans(start, end, ReplacementSpan.class);
			if (replacementSpans != null && replacementSpans.length > 0) {

				replaceMask = new boolean[text.length()];
				for (ReplacementSpan replace: replacementSpans) {
					for (int i = spanned.getSpanStart(replace); i < spanned.getSpanEnd(replace); i++) {
						replaceMask[i] = true;
					}
				}
			}
		}
		return replaceMask;
	}

	/**
	 * Spannable input gets the span in place and is returned as is; other input is copied into a
	 * new SpannableString.
	 */
	public static CharSequence applySpan(CharSequence text, Drawable drawable, int start, int end, String emojiCode) {
		Spannable content = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
		content.setSpan(new EmojiSpan(drawable, emojiCode), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return content;
	}

	/**
	 * Tries the bundled asset first and falls back to emojiDir. Returns null when both opens fail
	 * or the stream does not decode.
	 */
	public static Bitmap loadBitmap(String emoji) {
		InputStream fin = null;
		Bitmap bitmap = null;
		try {
			try {
				fin = SplitAssetHelper.open(AppEnv.get().getContext().getAssets(), "emoji/" + (emoji) + ".png");
			} catch (IOException assetError) {
				fin = new FileInputStream(emojiDir + emoji + ".png");
			}
			bitmap = BitmapFactory.decodeStream(fin);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(fin);
		}
		return bitmap;
	}

	/**
	 * The list is copied once at construction. refreshOrder only posts its update, so the copy can
	 * hold the order from before that refresh.
	 */
	public static class EmojiGridAdapter extends BaseAdapter {
		public final List<String> emojis = new ArrayList<>();

		public EmojiGridAdapter() {
			refreshOrder();
			emojis.addAll(EmojiTextUtils.emojiNames);
		}

		@Override
		public int getCount() {
			return this.emojis.size();
		}

		@Override
		public Object getItem(final int position) {
			String emoji = null;
			try {
				// Converts the stored hex code back to text; any failure yields null for that
				// item.
				emoji = EmojiTextUtils.hexToString(this.emojis.get(position));
			} catch (Exception e) {
			}

			return emoji;
		}

		@Override
		public long getItemId(int position) {
			return (long) position;
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			ImageView emojiView;
			if (convertView == null) {
				// Inflates only when no view is recycled. The result is cast to ImageView below,
				// so the layout root has to be one.
				convertView = LayoutInflater.from(parent.getContext()).inflate(2131559113, parent, false);
			}

			emojiView = (ImageView) convertView;
			String emojiToShow = this.emojis.get(position);
			Resources res = AppEnv.get().getContext().getResources();
			BitmapDrawable drawable = null;
			InputStream fin = null;
			// Decodes from the asset or emojiDir on every call, without bitmapCache. If both fail,
			// the cell shows no image.
			try {
				try {
					fin = SplitAssetHelper.open(AppEnv.get().getContext().getAssets(), "emoji/" + (emojiToShow) + ".png");
				} catch (IOException assetError) {
					fin = new FileInputStream(emojiDir + emojiToShow + ".png");
				}
				drawable = new BitmapDrawable(res, BitmapFactory.decodeStream(fin));
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				StreamUtils.closeQuietly(fin);
			}
			emojiView.setImageDrawable(drawable);
			return convertView;
		}
	}

}
