/*
 * Loads the straight channel section view from its FXML resource and returns the controller that
 * FXML created, already given its scene, stage and configuration.
 */
package meerkat.voting.gui.straight_channel_section;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.stage.Stage;

import meerkat.voting.gui.TwoWayNode;
import meerkat.voting.gui.VotingBoothConfiguration;

public class StraightChannelSectionLoader {
	private static final String STRAIGHT_CHANNEL_SECTION_FXML_PATH =
			"/view/straight_channel_section.fxml";

	private Stage currentStage;
	private FXMLLoader fxmlLoader;

	private VotingBoothConfiguration config;

	public StraightChannelSectionLoader(Stage primaryStage,
										VotingBoothConfiguration config) throws IOException {
		fxmlLoader = new FXMLLoader(getClass().getResource(STRAIGHT_CHANNEL_SECTION_FXML_PATH));
		currentStage = primaryStage;
		this.config = config;
	}

	public TwoWayNode GetStraightChannelSection() throws IOException{
		Parent straightChannelSection = fxmlLoader.load();
		StraightChannelSectionController controller = fxmlLoader.getController();
		controller.SetParent(straightChannelSection);
		controller.SetStage(currentStage);
		controller.SetConfig(config);

		return controller;
	}
}
