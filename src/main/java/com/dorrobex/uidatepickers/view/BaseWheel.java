/*
 * Declares an abstract View whose members are three pass-through constructors and abstract setters
 * for text size and color, selected-item styling, item spacing, cyclic scrolling, the curtain and
 * its border, selected-item zoom, half the visible item count and text gradation. Concrete wheels
 * supply all drawing and state, so callers can style any wheel through this single type.
 */
package com.dorrobex.uidatepickers.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseWheel extends View {

	public BaseWheel(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public BaseWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseWheel(Context context) {
		super(context);
	}

	public abstract void setTextSize(int textSize);
	public abstract void setTextColor(int textColor);
	public abstract void setSelectedItemTextSize(int selectedItemTextSize);
	public abstract  void setSelectedItemTextColor(int selectedItemTextColor);
	public abstract void setItemWidthSpace(int itemWidthSpace);
	public abstract void setItemHeightSpace(int itemHeightSpace);
	public abstract void setCyclic(boolean isCyclic);
	public abstract void setCurtainColor(int curtainColor);
	public abstract void setShowCurtain(boolean curtain);
	public abstract void setCurtainBorderColor(int curtainBorderColor);
	public abstract void setShowCurtainBorder(boolean isShow);
	public abstract void setZoomInSelectedItem(boolean isScale);
	public abstract void setHalfVisibleItemCount(int halfVisibleItemCount);

	/**
	 * 设置是否是渐变的
	 * @param textGradual
	 */
	public abstract void setTextGradual(boolean textGradual);

}
