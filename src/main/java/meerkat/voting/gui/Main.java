/*
 * JavaFX entry point that builds the screen chain on the primary stage with a fresh configuration,
 * then titles and shows the window.
 */
package meerkat.voting.gui;

import javafx.application.Application;
import javafx.stage.Stage;

public class Main extends Application {
	@Override
	public void start(Stage primaryStage) throws Exception {
		VotingBoothConfiguration config = new VotingBoothConfiguration();
		ChainBuilder.Build(primaryStage, config);

		primaryStage.setTitle("Meerkat Polling Station");
		primaryStage.show();
	}

	public static void main(String[] args) throws InterruptedException {
		launch(args);
	}
}
