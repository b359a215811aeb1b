/*
 * Shows one guide page: it inflates R.layout.fr_guide and fills the page's two image views from
 * drawable resource ids passed in the fragment's arguments.
 */
package cn.com.garlevel.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.R;

public class TeacherGuideFragment extends Fragment {
	private ImageView imvText,imavImg;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fr_guide, container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		imvText = (ImageView) getView().findViewById(R.id.imavText);
		imavImg = (ImageView) getView().findViewById(R.id.imavImg);
		// Expects int entries textRes and imgRes in the arguments; Bundle.getInt returns 0 for a
		// missing key.
		Bundle b = getArguments();
		int texId = b.getInt("textRes");
		int imgId = b.getInt("imgRes");
		imvText.setImageResource(texId);
		imavImg.setImageResource(imgId);
	}
}
