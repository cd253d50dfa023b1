/*
 * Starts Main as the polling station does and presses through the screens that ChainBuilder links.
 */
package meerkat.voting.gui;

import static org.junit.jupiter.api.Assertions.*;
import static org.testfx.api.FxAssert.verifyThat;
import static org.testfx.matcher.base.NodeMatchers.isVisible;

import javafx.stage.Stage;

import org.junit.jupiter.api.Test;
import org.testfx.framework.junit5.ApplicationTest;

class MainTest extends ApplicationTest {
	private Stage stage;

	@Override
	public void start(Stage stage) throws Exception {
		this.stage = stage;
		new Main().start(stage);
	}

	@Test
	void opensTitledOnWelcomeSplash() {
		assertEquals("Meerkat Polling Station", stage.getTitle());
		verifyThat("Welcome to the voting booth", isVisible());
	}

	@Test
	void namesCastOrAudit() {
		// ChainBuilder.Build runs inside interact, so it runs on the JavaFX thread. It is given a
		// null config.
		interact(() -> {
			assertNotNull(ChainBuilder.Build(stage, null).get("castOrAuditController"));
			return null;
		});
	}

	/**
	 * The button is clicked once per screen listed, and each click is checked for its screen. For
	 * example, press("Next", a, b) clicks Next twice.
	 */
	private void press(String button, String... screens) {
		for (String screen : screens) {
			clickOn(button);
			verifyThat(screen, isVisible());
		}
	}

	@Test
	void walksForwardAndBack() {
		// The first forward pass stops at the ballot summary, and four Back clicks return to the
		// welcome splash. The second pass goes one screen further before Cast.
		press("Start", "Straight channel section");
		press("Next", "Select a candidate by name", "Select a candidate by picture", "Ballot summary");
		press("Back", "Select a candidate by picture", "Select a candidate by name", "Straight channel section",
				"Welcome to the voting booth");
		press("Start", "Straight channel section");
		press("Next", "Select a candidate by name", "Select a candidate by picture", "Ballot summary",
				"Cast or audit your ballot");
		press("Cast", "Your vote has been cast");
	}
}
