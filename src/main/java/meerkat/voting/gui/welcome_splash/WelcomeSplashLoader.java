/*
 * Loads the welcome splash view from its FXML resource and returns the controller that FXML
 * created, already given its scene, stage and configuration.
 */
package meerkat.voting.gui.welcome_splash;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.stage.Stage;

import meerkat.voting.gui.TwoWayNode;
import meerkat.voting.gui.VotingBoothConfiguration;

public class WelcomeSplashLoader {
	private static final String WELCOME_SPLASH_FXML_PATH =
			"/view/welcome_splash.fxml";

	private Stage currentStage;
	private FXMLLoader fxmlLoader;

	private VotingBoothConfiguration config;

	public WelcomeSplashLoader(Stage primaryStage,
							   VotingBoothConfiguration config) throws IOException {
		fxmlLoader = new FXMLLoader(getClass().getResource(WELCOME_SPLASH_FXML_PATH));
		currentStage = primaryStage;
		this.config = config;
	}

	public TwoWayNode GetWelcomeSplash() throws IOException{
		Parent welcomeSplash = fxmlLoader.load();
		WelcomeSplashController controller = fxmlLoader.getController();
		controller.SetParent(welcomeSplash);
		controller.SetStage(currentStage);
		controller.SetConfig(config);

		return controller;
	}
}
