package com.talreria.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.startup.InitializationProvider;
import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.EmbeddingRule;
import androidx.window.embedding.RuleController;
import androidx.window.embedding.SplitPairRule;

import com.talreria.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Set;

/**
 * androidx.startup's InitializationProvider, declared in the manifest, runs SplitInitializer at
 * start, which sets the split rules of res/xml/main_split_config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SplitInitializerTest {

    @Test
    public void theRulesSetAtStartAreTheOnesOfMainSplitConfig() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric does not create the manifest's providers at start, so the test starts the one
        // declared there; it finds its initializers in the manifest's meta-data.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talreria.common.androidx-startup");
        Set<EmbeddingRule> rules = RuleController.getInstance(context).getRules();
        assertEquals(RuleController.parseRules(context, R.xml.main_split_config), rules);
        assertEquals(2, rules.size());
        boolean expand = false;
        boolean pair = false;
        for (EmbeddingRule rule : rules) {
            if (rule instanceof ActivityRule) expand = ((ActivityRule) rule).getAlwaysExpand();
            if (rule instanceof SplitPairRule) pair = ((SplitPairRule) rule).getMinWidthDp() == 840;
        }
        assertTrue(expand);
        assertTrue(pair);
    }
}
