/*
 * Inflates each layout file under src/main/res/layout, resolved from the test's working directory.
 * For data-bound layouts it checks the root tag, the app's DataBinderMapperImpl and the generated
 * binding class. Two further tests set beans on single bindings and read texts back from the
 * views, and push edits made in the views back into beans through two-way binding. All inflation
 * goes through an inflater from a set-up AppCompatActivity.
 */
package com.cf.jimi.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.AppTestBase;
import com.cf.jimi.DataBinderMapperImpl;
import com.cf.jimi.R;
import com.cf.jimi.base.bean.user.MemberBean;
import com.cf.jimi.module.device.bean.ChargeMealBean;
import com.cf.jimi.module.login.bean.LoginViewBean;
import com.cf.jimi.net.response.AppVersionCheckResponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every layout inflates; data-bound ones through their binding and the app's mapper, showing and taking back values. */
public class LayoutsInflateTest extends AppTestBase {

    private LayoutInflater inflater;

    @Before
    public void host() {
        // An AppCompatActivity context lets AppCompat widgets and theme attributes in the layouts
        // resolve.
        inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    @Test
    public void everyLayoutInflatesAndBoundOnesThroughTheirBindingImpl() throws Exception {
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> bound = new ArrayList<>();
        for (String file : files) {
            // For example, activity_user.xml gives activity_user, looked up as
            // R.layout.activity_user by reflection; a file with no matching field fails the test.
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            FrameLayout parent = new FrameLayout(inflater.getContext());
            // A merge root needs a parent to attach to, and the returned view is then that
            // FrameLayout, whose tag is not a layout tag, so merge layouts are treated as unbound.
            View root = inflater.inflate(id, parent, isMerge(id));
            Object tag = root.getTag();
            // Data binding marks a bound layout's root with the tag layout/<name>_0; any other tag
            // means a plain layout, which only had to inflate.
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) continue;
            assertEquals(name, "layout/" + name + "_0", tag);
            assertEquals(name, id, mapper.getLayoutId((String) tag));
            // activity_user maps to com.cf.jimi.databinding.ActivityUserBinding, whose static
            // inflate must return the generated ActivityUserBindingImpl.
            Class<?> cls = Class.forName(getClass().getPackage().getName() + "." + camel(name) + "Binding");
            ViewDataBinding binding = (ViewDataBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertEquals(cls.getName() + "Impl", binding.getClass().getName());
            binding.executePendingBindings(); // no variable set: the expressions take nulls
            bound.add(name);
        }
        // Fixes the count of bound layouts, so adding or removing a bound layout shows up here.
        assertEquals(75, bound.size());
        assertTrue(files.length >= 80);
    }

    @Test
    public void boundBeansShowInScreenRowAndDialog() {
        MemberBean member = new MemberBean();
        member.setNickname("疾米用户");
        member.setMobile("13800000001");
        ActivityUserBinding user = ActivityUserBinding.inflate(inflater);
        user.setBean(member);
        user.setIsLogin(true);
        user.executePendingBindings();
        // texts walks every TextView in the tree, EditTexts included, so the bean's values can sit
        // in any of them.
        assertTrue(texts(user.getRoot()).containsAll(Arrays.asList("疾米用户", "13800000001")));

        ChargeMealBean meal = new ChargeMealBean();
        meal.setName("1小时");
        meal.setDuration(60);
        meal.setPrice(2.5);
        AdapterChargeMealListBinding row = AdapterChargeMealListBinding.inflate(inflater);
        row.setBean(meal);
        row.executePendingBindings();
        // The row's expressions format the bean: duration 60 becomes 充电60分钟 and price 2.5 becomes
        // ¥2.5.
        assertTrue(texts(row.getRoot()).containsAll(Arrays.asList("1小时", "充电60分钟", "¥2.5")));

        AppVersionCheckResponse.DataBean version = new AppVersionCheckResponse.DataBean();
        version.setRelease("1.2.0");
        DialogUpdateAppBinding dialog = DialogUpdateAppBinding.inflate(inflater);
        dialog.setBean(version);
        dialog.executePendingBindings();
        assertTrue(texts(dialog.getRoot()).contains("发现新版本 V1.2.0"));
    }

    @Test
    public void twoWayFieldsWriteBackIntoTheirBeans() {
        LoginViewBean login = new LoginViewBean();
        login.phone.set("13800000001");
        login.isCode.set(true);
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(inflater);
        binding.setLogin(login);
        binding.executePendingBindings();
        assertEquals("13800000001", binding.etPhoneAl.getText().toString());
        // setText on a two-way bound EditText writes into the bean with no executePendingBindings
        // call in between.
        binding.etPhoneAl.setText("13900000002");
        binding.etCodeAl.setText("123456");
        assertEquals("13900000002", login.phone.get());
        assertEquals("123456", login.code.get());
        // password login: the check box writes isCode, the fields swap
        binding.cbCodeAl.setChecked(false);
        // Pending bindings run so that the visibilities depending on isCode are updated before
        // they are checked.
        binding.executePendingBindings();
        assertFalse(login.isCode.get());
        assertEquals(View.VISIBLE, binding.etPwdAl.getVisibility());
        assertEquals(View.GONE, binding.etCodeAl.getVisibility());

        MemberBean member = new MemberBean();
        member.setNickname("旧名");
        ActivityUserInfoBinding info = ActivityUserInfoBinding.inflate(inflater);
        info.setBean(member);
        info.executePendingBindings();
        assertEquals("旧名", info.etNickname.getText().toString());
        info.etNickname.setText("新名");
        assertEquals("新名", member.getNickname());
    }

    private boolean isMerge(int id) throws Exception {
        XmlResourceParser parser = inflater.getContext().getResources().getLayout(id);
        while (parser.next() != XmlPullParser.START_TAG) ;
        return parser.getName().equals("merge");
    }

    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        // Capitalises the first letter of each underscore-separated part: dialog_update_app gives
        // DialogUpdateApp.
        for (String part : name.split("_")) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return sb.toString();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
