-- 业务所需的配置数据; 重复执行会恢复为以下内容
SET NAMES utf8mb4;

-- 签到天数0-7的奖励, 2为宝箱日
REPLACE INTO sign_award (sa_id, sa_content, sa_sequence, sa_point, sa_chest_flag) VALUES
(1, '连续签到第8天,获得30积分', 0, 30, 2),
(2, '签到第1天,获得5积分', 1, 5, 1),
(3, '连续签到第2天,获得5积分', 2, 5, 1),
(4, '连续签到第3天,获得10积分', 3, 10, 2),
(5, '连续签到第4天,获得10积分', 4, 10, 1),
(6, '连续签到第5天,获得15积分', 5, 15, 1),
(7, '连续签到第6天,获得15积分', 6, 15, 1),
(8, '连续签到第7天,获得20积分', 7, 20, 2);

REPLACE INTO user_sign_picture (usp_sign_number, usp_pic_url) VALUES
(0, 'picture/sign/sign_0.png'), (1, 'picture/sign/sign_1.png'),
(2, 'picture/sign/sign_2.png'), (3, 'picture/sign/sign_3.png'),
(4, 'picture/sign/sign_4.png'), (5, 'picture/sign/sign_5.png'),
(6, 'picture/sign/sign_6.png'), (7, 'picture/sign/sign_7.png');

-- 奖项: 1为"再接再厉"; 6为积分抽奖, 1为宝箱
REPLACE INTO chest_point_award
(cpa_id, cpa_content, cpa_chance, cpa_award_flag, cpa_award_param, cpa_award_value, cpa_user_type_id, cpa_health_index, pic_url) VALUES
(1, '再接再厉', 40, 1, 0, 0, 6, 0, 'picture/award/again.png'),
(2, '20积分', 25, 2, 20, 0, 6, 0, 'picture/award/point_20.png'),
(3, '5宝币', 15, 3, 5, 5, 6, 0, 'picture/award/wealth_5.png'),
(4, '5元红包', 20, 4, 1, 5, 6, 0, 'picture/award/discount_5.png'),
(5, '宝箱10积分', 60, 2, 10, 0, 1, 0, 'picture/award/chest_point_10.png'),
(6, '宝箱2宝币', 30, 3, 2, 2, 1, 0, 'picture/award/chest_wealth_2.png'),
(7, '宝箱5元红包', 10, 4, 1, 5, 1, 0, 'picture/award/chest_discount_5.png'),
(8, '宝箱20宝币', 10, 3, 20, 20, 1, 1, 'picture/award/chest_wealth_20.png');

-- 奖项所发的红包
REPLACE INTO discount (dis_id, dis_name, dis_mincost, dis_money, valuable_day, dis_detail) VALUES
(1, '5元红包', 50, 5, 30, '满50元减5元');

REPLACE INTO user_black_list (ubl_id, ubl_rule) VALUES (1, 100);
