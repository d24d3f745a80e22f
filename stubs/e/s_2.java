// Stand-in for the edge-to-edge strategy of API 35, which needs nothing beyond API 30's.
package e;

public class s_2 extends r_2 {
}
