/*
 * Splits a string into lines by a character-width budget and shows each line as its own TextView,
 * stacked vertically, with the shared background, color, size and bold text. A character below
 * 0xff counts 0.5 and any other counts 1. Each line holds at most maxLineWidth, there are at most
 * maxLines lines, and text beyond that is dropped. setText builds lines only when there are no
 * children. The views are removed on detach and when the window loses focus, and they are rebuilt
 * from the stored text on attach and when focus returns.
 */
package com.kwai.component.feedstaggercard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.ids.ResourceIds;

import java.util.ArrayList;

import utility.DisplayUtils;

/**
 * @brief 背景可自定义的文本段落描述组件
 * 传入的文本按每行最大长度拆分，每行显示为一个TextView
 */
public class ParagraphBgTextView extends LinearLayout {

    public Drawable background;
    public String text;
    public Context context;
    /**
     * 每行的最大长度
     */
    public int maxLineWidth;
    /**
     * 文本大小
     */
    public float textSize = 18;
    /**
     * 文本颜色
     */
    public int textColor;

    /**
     * 最大文本行数
     */
    public int maxLines;

    public ParagraphBgTextView(Context context) {
        this(context, null);
    }

    public ParagraphBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        if (!PatchProxy.applyVoidOneRefs(attrs, this, ParagraphBgTextView.class, "2")) {
            TypedArray ta = this.context.obtainStyledAttributes(attrs, ResourceIds.AttrIds.paragraphBgTextViewAttrs);
            background = ta.getDrawable(0);
            // maxLineWidth defaults to 7 width units and maxLines to 1, so by default one line of
            // at most 14 narrow characters is shown.
            maxLineWidth = ta.getInt(3, 7);
            textColor = ta.getColor(2, getResources().getColor(2131105063));
            maxLines = ta.getInt(1, 1);
            ta.recycle();
        }
        if (!PatchProxy.applyVoid(null, this, ParagraphBgTextView.class, "1")) {
            setOrientation(LinearLayout.VERTICAL);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.applyVoid(null, this, ParagraphBgTextView.class, "6")) {
            return;
        }
        super.onAttachedToWindow();
        // Detach removes every line, so calling setText with the stored text rebuilds the lines
        // from zero children.
        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.applyVoid(null, this, ParagraphBgTextView.class, "8")) {
            return;
        }
        super.onDetachedFromWindow();
        removeAllViews();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (PatchProxy.isSupport(ParagraphBgTextView.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(hasWindowFocus), this, ParagraphBgTextView.class, "7")) {
            return;
        }
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            if (!TextUtils.isEmpty(text)) {
                setText(text);
            }
        } else {
            removeAllViews();
        }
    }

    public void setText(String text) {
        if (PatchProxy.applyVoidOneRefs(text, this, ParagraphBgTextView.class, "3")) {
            return;
        }
        // Equal text keeps the existing lines, and the child-count check below then skips the
        // rebuild.
        if (!TextUtils.equals(this.text, text)) {
            removeAllViews();
        }
        // The raw text is stored before newline removal and trimming, so later rebuilds on attach
        // or focus start from the same input.
        this.text = text;
        // Lines are built only when there are no children, so views showing a different text are
        // removed first.
        if (maxLineWidth > 0 && getChildCount() == 0) {
            //因为涉及字符长度比对，此处删除换行并去除首尾空白
            text = text.replaceAll("\\n", "").trim();
            // Text made only of newlines and whitespace adds no lines.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Object splitResult = PatchProxy.applyOneRefs(text, this, ParagraphBgTextView.class, "4");
            ArrayList<String> texts;
            if (splitResult != PatchProxyResult.class) {
                texts = (ArrayList<String>) splitResult;
            } else {
                texts = new ArrayList<>();

                char[] ch = text.toCharArray();
                StringBuilder st = new StringBuilder();

                float num = 0;
                int charOffset = 0;
                for (char aCh : ch) {
                    if (aCh < 0xff) {
                        charOffset = 1;
                    } else {
                        charOffset = 2;
                    }
                    //记录已存字符的叠加长度
                    num += (0.5 * charOffset);
                    // A wide character that pushes the count past the limit closes the current
                    // line without it and starts the next line with it. E.g. 13 narrow characters
                    // reach 6.5 and a wide one makes 7.5 > 7, so the 13 become a line and the
                    // count restarts at 1.
                    if (num > maxLineWidth && texts.size() < maxLines) {
                        texts.add(st.toString());
                        st.setLength(0);
                        num = 0.5f * charOffset;
                    }
                    //追加当前字符后仍不超过最长长度时才保留当前字符
                    if (num <= maxLineWidth) {
                        st.append(aCh);
                    }
                    //将本次的保留字符记忆下来作为总长度限制下的文本保留，清空st作为新的拼接内容
                    if (num >= maxLineWidth) {
                        if (texts.size() < maxLines) {
                            String readLineStr = st.toString();
                            texts.add(readLineStr);
                            st.setLength(0);
                            num = 0;
                        }
                    }
                }
                // A shorter trailing piece becomes a last line only while maxLines is not yet
                // reached. With the defaults, the part of a 17-character string left after the
                // first 14 characters is dropped.
                if (st.length() > 0) {
                    if (texts.size() < maxLines) {
                        //记录最终结果
                        String readLineStr = st.toString();
                        texts.add(readLineStr);
                    }
                }
            }

            View child = null;
            int topMargin;

            for (int i = 0; i < texts.size(); i++) {
                String showTxt = texts.get(i);
                if (!TextUtils.isEmpty(showTxt)) {
                    // Lines after the first get a 2 dp top margin, converted to pixels below.
                    topMargin = (i == 0) ? 0 : 2;
                    Object viewResult;
                    if (PatchProxy.isSupport(ParagraphBgTextView.class)
                            && (viewResult = PatchProxy.applyTwoRefs(showTxt, Integer.valueOf(topMargin), this, ParagraphBgTextView.class, "5")) != PatchProxyResult.class) {
                        child = (TextView) viewResult;
                    } else {
                        child = new TextView(context);
                        // Each line is as wide as its text and a fixed 32 dp high, so the
                        // background fits each line on its own.
                        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(context, 32));
                        child.setLayoutParams(layoutParams);
                        TextView textView = (TextView) child;
                        // textSize is in sp, the unit that TextView.setTextSize(float) uses.
                        textView.setTextSize(textSize);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        textView.setTextColor(textColor);
                        textView.setBackground(background);
                        textView.getPaint().setFakeBoldText(true);
                        textView.setText(showTxt);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        params.setMargins(0, DisplayUtils.dpToPx(context, topMargin), 0, 0);
                        textView.setLayoutParams(params);
                    }
                    addView(child);
                }
            }
        }
    }
}
