package e2;

/**
 * Stand-in for AdMob's RewardItem (minified name): the reward a rewarded ad grants.
 */
public class b_2 {
}
