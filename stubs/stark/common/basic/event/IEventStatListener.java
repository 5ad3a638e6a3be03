// Stand-in for the maker's stark.common library: the click listener the screens and lists hand out.
package stark.common.basic.event;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface IEventStatListener extends View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
}
