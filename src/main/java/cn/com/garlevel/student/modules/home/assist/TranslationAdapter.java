/*
 * Shows a list of TranslationWeb entries as rows, each with the entry's key and a cleaned-up
 * value. getView reuses recycled row views through a ViewHolder kept in the view's tag, so
 * findViewById runs only when a row is first inflated. Before display, each value's text goes
 * through replaceOth, which trims it and removes double quotes and square brackets. The adapter
 * reads its list directly on every call, so count and rows follow that list's current contents.
 */
package cn.com.garlevel.student.modules.home.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.student.R;
import cn.com.garlevel.talk.TranslationWeb;

import java.util.List;

public class TranslationAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<TranslationWeb> tWebs;
	private Context context;

	public TranslationAdapter(Context context, List<TranslationWeb> tWebs) {
		this.context = context;
		this.tWebs = tWebs;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return tWebs.size();
	}

	@Override
	public Object getItem(int position) {
		return tWebs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id, so ids are not tied to entries and change if the list
		// is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.translation_item, null);
			holder.tv_key = (TextView) convertView.findViewById(R.id.tv_key);
			holder.tv_value = (TextView) convertView.findViewById(R.id.tv_value);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder, so only the text needs resetting below.
			holder = (ViewHolder) convertView.getTag();
		}

		TranslationWeb translationWeb = tWebs.get(position);
		String string = translationWeb.getValue().toString();
		if (StrUtil.notEmptyOrNull(string)) {
			holder.tv_value.setText(replaceOth(string));
		} else {
			holder.tv_value.setText("");
		}
		holder.tv_key.setText(translationWeb.getKey());
		return convertView;
	}

	/** Strips quotes and square brackets from the raw value text. */
	private String replaceOth(String str) {
		// Empty or null input falls through and returns this empty string.
		String string = "";
		if (StrUtil.isEmptyOrNull(str)) {

		} else {
			string = str.trim();
			// For example, the text ["hello"] becomes hello once quotes and brackets are removed.
			String string1 = string.replace("\"", "");
			string = string1.replace("[", "");
			string = string.replace("]", "");
		}
		return string;
	}

	public class ViewHolder {
		TextView tv_key, tv_value;
	}
}
