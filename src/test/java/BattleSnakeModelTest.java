import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Drives the model as the controller's timer does. Tick numbers are picked off the multiples of 25,
 * where food spawns at random, unless a test wants that tick.
 */
public class BattleSnakeModelTest {

	/** Player 1 picks the first type, the computer's snake the second, and play starts. */
	private BattleSnakeModel play(int player, int computer) {
		BattleSnakeModel model = new BattleSnakeModel();
		model.restart(4);
		model.select(player);
		model.select(computer);
		model.start(true);
		return model;
	}

	@Test
	public void computerSnakeKeepsHeadingWithoutFoodThenTakesClosestFood() {
		BattleSnakeModel model = play(0, 0);
		BattleSnakeSnake computer = model.getSnake()[1];
		model.updatePositions(1, 0, 0);
		assertEquals(225, computer.getDirection());

		// The far food lies ahead on the current heading; the near one is straight above.
		model.getFood().addFood(700, 140);
		model.getFood().addFood(1080, 400);
		for (long time = 2; time < 15; time++) {
			model.updatePositions(time, 0, 0);
		}
		assertEquals(60, computer.getLength());
		assertEquals(1, model.getFood().getCoords().size());
		assertEquals(693, model.getFood().getCoords().getFirst()[0]);
	}

	@Test
	public void headOnFoodEatsItAndGrowsTenOrTwentyForGrass() {
		BattleSnakeModel model = play(0, 3);
		// Glass moves 13 px at 45 degrees to about 219, 219; the computer's Grass snake steers
		// onto the food under its head.
		model.getFood().addFood(219, 219);
		model.getFood().addFood(1090, 530);
		model.updatePositions(1, 0, 0);
		assertEquals(60, model.getSnake()[0].getLength());
		assertEquals(70, model.getSnake()[1].getLength());
		assertTrue(model.getFood().getCoords().isEmpty());
	}

	@Test
	public void headOnOtherSnakesBodyCutsThoseSegmentsAndBiterGrows() {
		BattleSnakeModel model = new BattleSnakeModel();
		BattleSnakeSnake body = model.createSnake(0, 50, 20, 500, 300, 0);
		for (long time = 1; time <= 20; time++) {
			body.updatPositions(0, 20, time);
		}
		// Segments lie every 13 px from 500 to 760; a head at 630 covers those at 617, 630, 643.
		BattleSnakeSnake biter = model.createSnake(0, 50, 20, 630, 300, 90);
		assertEquals(3, body.checkCollison(biter));
		assertEquals(18, body.size());
		// Three segments cut cost half of them, 1, off the length.
		assertEquals(49, body.getLength());
		assertEquals(51, biter.getLength());
	}

	@Test
	public void lavaBurnsFifteenTicksAndWaterTurnsItIntoGrowth() {
		BattleSnakeModel model = play(1, 2);
		model.test(1);
		for (long time = 2; time <= 16; time++) {
			model.updatePositions(time, 0, 0);
		}
		assertEquals(65, model.getSnake()[1].getLength());
	}

	@Test
	public void metalSlowsEnemyBySevenForFortyTicks() {
		BattleSnakeModel model = play(4, 3);
		BattleSnakeSnake grass = model.getSnake()[1];
		model.test(1);
		assertEquals(4, grass.getSpeed());
		model.updatePositions(41, 0, 0);
		assertEquals(4, grass.getSpeed());
		model.updatePositions(42, 0, 0);
		assertEquals(11, grass.getSpeed());
	}

	@Test
	public void powerUpAppearsAtTickFiveHundredAndGoesWithTheRound() {
		BattleSnakeModel model = play(0, 4);
		model.updatePositions(499, 0, 0);
		assertNull(model.getPower());
		model.updatePositions(500, 0, 0);
		assertNotNull(model.getPower());
		model.restart(4);
		assertNull(model.getPower());
	}
}
